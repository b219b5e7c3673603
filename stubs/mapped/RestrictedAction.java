// Stand-in for the game engine's RestrictedAction.
package mapped;

public class RestrictedAction {
}
