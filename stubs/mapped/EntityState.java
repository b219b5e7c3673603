// Stand-in for the game engine's ray-trace result: what the crosshair hit (nothing, a block or an entity).
package mapped;

public class EntityState {
   public Kind kind;

   public EntityState(Kind kind) {
      this.kind = kind;
   }

   public enum Kind {
      MISS,
      BLOCK,
      ENTITY
   }
}
