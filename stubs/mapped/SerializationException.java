// Stand-in for the game engine's SerializationException.
package mapped;

public class SerializationException {
}
