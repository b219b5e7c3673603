// Stand-in for the game engine's AccessException.
package mapped;

public class AccessException {
}
