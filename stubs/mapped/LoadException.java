// Stand-in for the game engine's LoadException.
package mapped;

public class LoadException extends Exception {
   public LoadException(String message) {
      super(message);
   }
}
