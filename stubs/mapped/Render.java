// Stand-in for the game engine's Render.
package mapped;

public class Render {
}
