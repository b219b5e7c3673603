// Stand-in for the game engine's item crumbs particle (the project has no factory for it): a falling bit of the item whose id it is given, as eating sheds.
package mapped;

public class ItemCrackParticle extends Particle {
   public final ActionBase item;

   protected ItemCrackParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, ActionBase item) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.item = item;
      this.motionX = this.motionX * 0.1 + xSpeed;
      this.motionY = this.motionY * 0.1 + ySpeed;
      this.motionZ = this.motionZ * 0.1 + zSpeed;
      this.gravity = 1.0F;
      this.particleScale /= 2.0F;
   }

   /** (type, world, x, y, z, xSpeed, ySpeed, zSpeed, {item id}) */
   public static class Factory implements ResultFactory {
      @Override
      public Particle create(Object... args) {
         return new ItemCrackParticle((World)args[1], (Double)args[2], (Double)args[3], (Double)args[4], (Double)args[5], (Double)args[6], (Double)args[7],
               ItemType.getById(new Object[]{((int[])args[8])[0]}));
      }
   }
}
