// Stand-in for the game engine's EntityManager.
package mapped;

public class EntityManager {
}
