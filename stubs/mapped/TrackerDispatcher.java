// Stand-in for the game engine's TrackerDispatcher.
package mapped;

public class TrackerDispatcher {
}
