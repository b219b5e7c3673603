// Stand-in for the game engine's block that a ticking block entity updates: update(world, pos).
package mapped;

public interface TickableState {
   void update(Object[] args);
}
