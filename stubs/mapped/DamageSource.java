// Stand-in for the game engine's DamageSource: what dealt the damage (a type name and the causing entity, if any).
package mapped;

public class DamageSource {
   public static final DamageSource GENERIC = new DamageSource("generic", null);
   private final String type;
   private final Entity entity;

   public DamageSource(String type, Entity entity) {
      this.type = type;
      this.entity = entity;
   }

   public static DamageSource causeMobDamage(Object... args) {
      return new DamageSource("mob", (Entity)args[0]);
   }

   public String getType(Object... args) { return this.type; }
   public Entity getEntity(Object... args) { return this.entity; }
}
