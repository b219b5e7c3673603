// Stand-in for the game engine's entity hit result: the entity that was hit (NONE: nothing).
package mapped;

public class HitShape {
   public static final HitShape NONE = new HitShape(null);
   private final Entity entity;

   public HitShape(Entity entity) {
      this.entity = entity;
   }

   public Entity getEntity(Object... args) { return this.entity; }
}
