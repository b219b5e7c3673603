// Stand-in for the game engine's PlaceableBlock.
package mapped;

public class PlaceableBlock {
}
