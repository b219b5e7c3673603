// Stand-in for the game engine's BlockRegistry.
package mapped;

public class BlockRegistry {
}
