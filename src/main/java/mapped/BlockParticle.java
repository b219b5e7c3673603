/*
 * Builds a particle tied to a block state. The factory unpacks its Object argument array and
 * resolves a data source from the first int parameter. It returns null when the looked-up state's
 * id is -1, and otherwise returns a finished BlockParticle.
 */
package mapped;

public class BlockParticle extends TexturedParticle {
   protected BlockParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed, DataSource2 source) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed, source);
      // The speeds are written onto motion after the super call, so the particle starts with
      // exactly the caller's velocity.
      this.motionX = xSpeed;
      this.motionY = ySpeed;
      this.motionZ = zSpeed;
   }

   public static class BlockParticleFactory implements ResultFactory {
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
         // args[8] must hold at least one int, the state id; an empty array throws
         // ArrayIndexOutOfBoundsException.
         int stateId = params[0];
         DataSource2 source = BlockState.getSource(new Object[]{Integer.valueOf(stateId)});
         // An id of -1 makes the factory return null, so callers must handle a null particle.
         return BlockState.getId(new Object[]{source.lookup(new Object[0])}) == -1?null:((Particle)(new BlockParticle(world, x, y, z, xSpeed, ySpeed, zSpeed, source)).finish(new Object[0]));
      }
   }
}
