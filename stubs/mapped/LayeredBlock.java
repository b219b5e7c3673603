// Stand-in for the game engine's LayeredBlock.
package mapped;

public class LayeredBlock {
}
