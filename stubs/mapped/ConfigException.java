// Stand-in for the game engine's ConfigException: a checked exception of the save code.
package mapped;

public class ConfigException extends Exception {
   public ConfigException(String message) {
      super(message);
   }
}
