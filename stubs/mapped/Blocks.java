// Stand-in for the game engine's Blocks.
package mapped;

public class Blocks {
}
