// Stand-in for the game engine's game rules a world info holds (nothing reads into them here).
package mapped;

public class Camera {
}
