// Stand-in for the game engine's exception of a save list that cannot be read; FileAccessor passes it on as the AccessException it is.
package mapped;

public class SessionException extends AccessException {
   public SessionException(String message) {
      super(message);
   }
}
