// Stand-in for the game engine's PlayerController.
package mapped;

public class PlayerController {
}
