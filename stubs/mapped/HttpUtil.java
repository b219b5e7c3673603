// Stand-in for the game engine's HttpUtil.
package mapped;

public class HttpUtil {
}
