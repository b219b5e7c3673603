// Stand-in for the game engine's ItemRegistry.
package mapped;

public class ItemRegistry {
}
