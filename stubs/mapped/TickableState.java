// Stand-in for the game engine's TickableState.
package mapped;

public class TickableState {
}
