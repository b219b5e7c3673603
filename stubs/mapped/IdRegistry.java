// Stand-in for the game engine's IdRegistry.
package mapped;

public class IdRegistry {
}
