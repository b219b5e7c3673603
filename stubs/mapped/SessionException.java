// Stand-in for the game engine's SessionException.
package mapped;

public class SessionException {
}
