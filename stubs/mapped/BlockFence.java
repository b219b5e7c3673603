// Stand-in for the game engine's BlockFence.
package mapped;

public class BlockFence {
}
