// Stand-in for the game engine's BlockEntity.
package mapped;

public class BlockEntity {
}
