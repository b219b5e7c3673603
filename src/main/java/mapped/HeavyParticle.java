/*
 * A RisingParticle2 with gravity lowered to 0.04 and fade-out enabled. The caller's speeds replace
 * the inherited motion only in one case: vertical speed is zero and some horizontal speed is not.
 * In that case 0.1 is added upward.
 */
package mapped;

public class HeavyParticle extends RisingParticle2 {
   protected HeavyParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z);
      this.gravity = 0.04F;
      this.setFadeOut(new Object[0]);
      // For example, speeds (0.2, 0, 0) give motion (0.2, 0.1, 0), while (0, 0.3, 0) keeps the
      // motion set by RisingParticle2.
      if(ySpeed == 0.0D && (xSpeed != 0.0D || zSpeed != 0.0D)) {
         this.motionX = xSpeed;
         this.motionY = ySpeed + 0.1D;
         this.motionZ = zSpeed;
      }

   }

   public static class HeavyFactory implements ResultFactory {
      @Override
      public Particle create(Object... args) {
         int typeId = ((Integer)args[0]).intValue();
         World world = (World)args[1];
         double x = ((Double)args[2]).doubleValue();
         double y = ((Double)args[3]).doubleValue();
         double z = ((Double)args[4]).doubleValue();
         double xSpeed = ((Double)args[5]).doubleValue();
         double ySpeed = ((Double)args[6]).doubleValue();
         double zSpeed = ((Double)args[7]).doubleValue();
         int[] params = (int[])args[8];
         return new HeavyParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }
}
