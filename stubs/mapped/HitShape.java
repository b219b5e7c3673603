// Stand-in for the game engine's HitShape.
package mapped;

public class HitShape {
}
