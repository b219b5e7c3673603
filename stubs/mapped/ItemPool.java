// Stand-in for the game engine's ItemPool.
package mapped;

public class ItemPool {
}
