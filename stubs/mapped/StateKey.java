// Stand-in for the game engine's StateKey.
package mapped;

public class StateKey {
}
