// Stand-in for the game engine's item rarity-like state a stack shows.
package mapped;

public enum PickState {
   EMPTY, FILLED
}
