// Stand-in for the game engine's ButtonHandler.
package mapped;

public class ButtonHandler {
}
