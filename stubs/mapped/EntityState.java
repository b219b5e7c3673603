// Stand-in for the game engine's EntityState.
package mapped;

public class EntityState {
}
