// Stand-in for the game engine's QueuedUpdate.
package mapped;

public class QueuedUpdate {
}
