// Stand-in for the game engine's entity that a block placement is checked against; callers pass null.
package mapped;

public class BlockHitResult extends Entity {
}
