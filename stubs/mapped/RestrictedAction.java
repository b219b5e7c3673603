// Stand-in for the game engine's container of a command block screen, which creative players may not break blocks under.
package mapped;

public class RestrictedAction {
}
