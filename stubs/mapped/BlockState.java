// Stand-in for the game engine's BlockState.
package mapped;

public class BlockState {
}
