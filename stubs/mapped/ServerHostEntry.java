// Stand-in for the game engine's ServerHostEntry.
package mapped;

public class ServerHostEntry {
}
