// Stand-in for the game engine's stream statistics handed to stream callbacks; only passed along.
package mapped;

public class StreamStats {
}
