// Stand-in for the game engine's world settings a world info reports (nothing reads into them here).
package mapped;

public class Facing {
}
