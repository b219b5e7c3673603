/*
 * Holds one dependency coordinate as group, artifact and version strings plus a TokenArray, all
 * fixed at construction and returned by getters that ignore their argument arrays. Token wraps a
 * single string, and TokenArray wraps an array of tokens. A static int array sits in a class-wide
 * field and is set or read only through its static accessors.
 */
package mapped;

public class Dependency {
   private final String group;
   private final String artifact;
   private final String version;
   private final TokenArray tokens;
   private static int[] lookupTable;

   public Dependency(String group, String artifact, String version, TokenArray tokens) {
      this.group = group;
      this.artifact = artifact;
      this.version = version;
      this.tokens = tokens;
   }

   public String getGroup(Object[] args) {
      return this.group;
   }

   public String getArtifact(Object[] args) {
      return this.artifact;
   }

   public String getVersion(Object[] args) {
      return this.version;
   }

   public TokenArray getTokens(Object[] args) {
      return this.tokens;
   }

   public static void setLookupTable(int[] table) {
      lookupTable = table;
   }

   public static int[] getLookupTable() {
      return lookupTable;
   }

   static {
      if (getLookupTable() != null) {
         setLookupTable(new int[3]);
      }
   }

   public static class Token {
      private final String text;

      public Token(String text) {
         this.text = text;
      }

      public String getText(Object[] args) {
         return this.text;
      }
   }

   public static class TokenArray {
      private final Token[] items;

      public TokenArray(Token[] items) {
         this.items = items;
      }

      /**
       * Returns the array this object holds, not a copy, so writing into it changes the tokens it
       * reports afterwards.
       */
      public Token[] getItems(Object[] args) {
         return this.items;
      }
   }
}
