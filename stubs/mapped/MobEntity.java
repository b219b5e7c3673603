// Stand-in for the game engine's mob: a living entity with AI goals (see Entity2).
package mapped;

public class MobEntity extends LivingEntity {
   public MobEntity() {
   }

   public MobEntity(World world) {
      super(world);
   }
}
