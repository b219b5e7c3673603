// Stand-in for the game engine's SessionException: a checked exception of the save code.
package mapped;

public class SessionException extends Exception {
   public SessionException(String message) {
      super(message);
   }
}
