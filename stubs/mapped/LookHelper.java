// Stand-in for the game engine's LookHelper.
package mapped;

public class LookHelper {
}
