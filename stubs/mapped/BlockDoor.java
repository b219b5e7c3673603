// Stand-in for the game engine's BlockDoor.
package mapped;

public class BlockDoor {
}
