// Stand-in for the game engine's biome temperature category.
package mapped;

public enum SlotType {
   OCEAN,
   COLD,
   MEDIUM,
   WARM;
}
