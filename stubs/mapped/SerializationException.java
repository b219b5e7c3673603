// Stand-in for the game engine's SerializationException: a checked exception of the save code.
package mapped;

public class SerializationException extends Exception {
   public SerializationException(String message) {
      super(message);
   }
}
