// Stand-in for the game engine's AbstractInventoryBehavior.
package mapped;

public class AbstractInventoryBehavior {
}
