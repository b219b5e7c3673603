// Stand-in for the game engine's StateFlags.
package mapped;

public class StateFlags {
}
