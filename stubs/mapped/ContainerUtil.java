// Stand-in for the game engine's ContainerUtil.
package mapped;

public class ContainerUtil {
}
