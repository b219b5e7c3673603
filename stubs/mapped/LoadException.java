// Stand-in for the game engine's exception of a world that fails to load.
package mapped;

public class LoadException extends Exception {
   public LoadException(String message) {
      super(message);
   }
}
