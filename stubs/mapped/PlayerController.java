// Stand-in for the game engine's PlayerController.
package mapped;

public class PlayerController {

   // ---- added by net: entities by UUID, looked up by UuidRef ----
   private final java.util.Map<java.util.UUID, Entity> byUuid = new java.util.concurrent.ConcurrentHashMap<>();

   public void registerEntity(java.util.UUID id, Entity entity) {
      this.byUuid.put(id, entity);
   }

   /** args[0]: the UUID; the entity, or null. */
   public Entity getEntity(Object[] args) {
      return this.byUuid.get((java.util.UUID)args[0]);
   }
}
