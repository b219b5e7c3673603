// Stand-in for the game engine's Facing.
package mapped;

public class Facing {
}
