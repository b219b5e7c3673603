// Stand-in for the game engine's AccessException: a checked exception of the save code.
package mapped;

public class AccessException extends Exception {
   public AccessException(String message) {
      super(message);
   }
}
