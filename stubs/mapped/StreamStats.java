// Stand-in for the game engine's StreamStats.
package mapped;

public class StreamStats {
}
