// Stand-in for the game engine's Camera.
package mapped;

public class Camera {
}
