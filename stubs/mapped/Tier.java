// Stand-in for the game engine's world type: named kinds looked up by name (null for an unknown name; callers fall back to DEFAULT).
package mapped;

public enum Tier {
   DEFAULT("default"), FLAT("flat"), LARGE_BIOMES("largeBiomes"), AMPLIFIED("amplified");

   private final String name;

   Tier(String name) {
      this.name = name;
   }

   public String getName(Object... args) {
      return this.name;
   }

   /** args[0]: the name, case ignored; null if none has it. */
   public static Tier fromName(Object[] args) {
      for (Tier tier : values()) {
         if (tier.name.equalsIgnoreCase(String.valueOf(args[0]))) {
            return tier;
         }
      }
      return null;
   }

   public static Tier byName(Object[] args) {
      return fromName(args);
   }
}
