// Stand-in for the game engine's dye colour: a name per block metadata and per dye damage value (the two run in opposite order).
package mapped;

public enum Config {
   WHITE, ORANGE, MAGENTA, LIGHT_BLUE, YELLOW, LIME, PINK, GRAY, SILVER, CYAN, PURPLE, BLUE, BROWN, GREEN, RED, BLACK;

   /** The colour the enchanting menu takes. */
   public static final Config ENABLED = BLUE;
   public static final Config BONUS = BROWN;

   /** The colour for block metadata (args[0]). */
   public static Config getEntry(Object[] args) {
      return values()[(Integer)args[0] & 15];
   }

   /** The colour for dye damage (args[0]). */
   public static Config getMode(Object[] args) {
      return values()[15 - ((Integer)args[0] & 15)];
   }

   public String getName(Object... args) {
      return this.name().toLowerCase(java.util.Locale.ROOT);
   }

   /** The colour's dye damage value. */
   public int getValue(Object... args) {
      return 15 - this.ordinal();
   }
}
