// Stand-in for the game engine's TextureData.
package mapped;

public class TextureData {
}
