// Stand-in for the game engine's scoreboard render-type holder: EncodedKind is named on the wire.
package mapped;

public class Encoding {
   public enum EncodedKind {
      INTEGER("integer"), HEARTS("hearts");

      private final String name;

      EncodedKind(String name) {
         this.name = name;
      }

      public String toName(Object... args) {
         return this.name;
      }

      public EncodedKind toEncodedKind(Object... args) {
         return this;
      }

      /** args[0]: the name; INTEGER if none has it. */
      public static EncodedKind fromName(Object[] args) {
         for (EncodedKind k : values()) {
            if (k.name.equals(args[0])) {
               return k;
            }
         }
         return INTEGER;
      }
   }
}
