// Stand-in for the game engine's small id-keyed enum (difficulty levels; also the daylight kinds and kind ids callers name).
package mapped;

public enum Kind {
   PEACEFUL(0.0F), EASY(0.5F), NORMAL(1.0F), HARD(1.5F), NONE(0.0F), FLAGGED(1.0F), HALVED(0.5F);

   private final float multiplier;

   Kind(float multiplier) {
      this.multiplier = multiplier;
   }

   public int getId(Object... args) {
      return this.ordinal();
   }

   public float getMultiplier(Object... args) {
      return this.multiplier;
   }

   /** args[0]: the id; out-of-range ids wrap like the game's difficulty lookup. */
   public static Kind fromId(Object[] args) {
      int id = ((Number)args[0]).intValue();
      Kind[] values = values();
      // Wraps over seven values, not the game's four.
      return values[Math.floorMod(id, values.length)];
   }

   public static Kind byId(Object[] args) {
      return fromId(args);
   }
}
