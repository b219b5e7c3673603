// Stand-in for the game engine's PickState.
package mapped;

public class PickState {
}
