// Stand-in for the game engine's spawner-like block entity seen by its renderer: the player-like holder of the spinning display entity (a class: OreBlock creates it as its block entity).
package mapped;

public class RenderableEntity extends BaseEntity {
   private final Player player = new Player();

   public Player getPlayer(Object[] args) {
      return this.player;
   }
}
