/*
 * Immutable triple of name, label and AuthPair category, plus a static int array that starts with
 * five slots.
 */
package mapped;

public class NamedEntry {
   private String name;
   private String label;
   private AuthPair category;
   private static int[] intCache;

   static {
      if (getIntCache() == null) {
         setIntCache(new int[5]);
      }
   }

   public NamedEntry(String name, String label, AuthPair category) {
      int[] cacheBefore = getIntCache();
      this.name = name;
      this.label = label;
      this.category = category;
      // On the client side, every construction replaces the static array, which all instances
      // share, with a new one-element array.
      if (Entity.isClientSide()) {
         setIntCache(new int[1]);
      }
   }

   public String getName(Object[] args) {
      return this.name;
   }

   public String getLabel(Object[] args) {
      return this.label;
   }

   public AuthPair getCategory(Object[] args) {
      return this.category;
   }

   public static void setIntCache(int[] newCache) {
      intCache = newCache;
   }

   public static int[] getIntCache() {
      return intCache;
   }
}
