// Stand-in for the game engine's ProfileTextureLoader.
package mapped;

public class ProfileTextureLoader {
}
