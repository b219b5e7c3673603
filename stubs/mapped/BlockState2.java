// Stand-in for the game engine's BlockState2.
package mapped;

public class BlockState2 {
}
