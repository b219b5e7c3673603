// Stand-in for the game engine's spawner-like block entity seen by its renderer: the player-like holder of the spinning display entity.
package mapped;

public interface RenderableEntity {
   Player getPlayer(Object[] args);
}
