// Stand-in for the game engine's DataKeys.
package mapped;

public class DataKeys {
}
