// Stand-in for the game engine's Screen.
package mapped;

public class Screen {
}
