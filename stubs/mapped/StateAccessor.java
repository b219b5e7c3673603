// Stand-in for the game engine's StateAccessor.
package mapped;

public class StateAccessor {
}
