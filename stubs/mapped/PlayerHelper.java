// Stand-in for the game engine's PlayerHelper.
package mapped;

public class PlayerHelper {
}
