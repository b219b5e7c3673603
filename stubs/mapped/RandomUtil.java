// Stand-in for the game engine's RandomUtil.
package mapped;

public class RandomUtil {
}
