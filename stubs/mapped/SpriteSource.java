// Stand-in for the game engine's SpriteSource.
package mapped;

public class SpriteSource {
}
