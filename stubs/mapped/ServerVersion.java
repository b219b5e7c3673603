// Stand-in for the game engine's ServerVersion.
package mapped;

public class ServerVersion {
}
