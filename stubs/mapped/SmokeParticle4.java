// Stand-in for the game engine's dropped item entity: an entity carrying a stack, thrown with a motion.
package mapped;

public class SmokeParticle4 extends Entity {
   public ItemStack2 stack;

   public SmokeParticle4(World world, double x, double y, double z, ItemStack2 stack) {
      super(world);
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      this.stack = stack;
   }

   public ItemStack2 getStack(Object... args) {
      return this.stack;
   }
}
