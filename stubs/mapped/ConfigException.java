// Stand-in for the game engine's ConfigException.
package mapped;

public class ConfigException {
}
