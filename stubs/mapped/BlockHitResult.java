// Stand-in for the game engine's BlockHitResult.
package mapped;

public class BlockHitResult {
}
