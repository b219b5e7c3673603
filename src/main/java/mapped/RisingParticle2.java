/*
 * A particle that launches upward at a random speed and falls under gravity. It is removed when
 * its lifetime counts down, with a 50% chance on any tick spent on the ground, or when it lies
 * below the offset height of a liquid or connectable block. Each tick it also looks up the block
 * at its position through a data source and calls neighborChanged on that state. The factory
 * ignores the caller's speeds.
 */
package mapped;

public class RisingParticle2 extends Particle {
   protected RisingParticle2(World world, double x, double y, double z) {
      super(world, x, y, z, 0.0D, 0.0D, 0.0D);
      this.motionX *= 0.30000001192092896D;
      // The upward start speed lies in [0.1, 0.3).
      this.motionY = Math.random() * 0.20000000298023224D + 0.10000000149011612D;
      this.motionZ *= 0.30000001192092896D;
      this.red = this.green = this.blue = 1.0F;
      // Picks one of four sprites, 19 to 22.
      int spriteIndex = 19 + this.rand.nextInt(4);
      this.setSpriteIndex(new Object[]{Integer.valueOf(spriteIndex)});
      this.setSpread(new Object[]{Float.valueOf(0.01F), Float.valueOf(0.01F)});
      this.gravity = 0.06F;
      // maxAge ranges from 8 to 40. In tick it is counted down as remaining life rather than
      // compared with age.
      this.maxAge = (int)(8.0D / (Math.random() * 0.8D + 0.2D));
   }

   @Override
   public void tick(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      // Gravity is subtracted before the move, so the first step is already slowed.
      this.motionY -= (double)this.gravity;
      double moveX = this.motionX;
      double moveY = this.motionY;
      double moveZ = this.motionZ;
      Object[] moveArgs = new Object[]{Double.valueOf(moveX), Double.valueOf(moveY), Double.valueOf(moveZ)};
      this.move(moveArgs);
      this.motionX *= 0.9800000190734863D;
      this.motionY *= 0.9800000190734863D;
      Clock.getTime();
      this.motionZ *= 0.9800000190734863D;
      // The post-decrement removes the particle once maxAge was 0 or less before this tick; the
      // rest of the tick still runs.
      if(this.maxAge-- <= 0) {
         this.remove(new Object[0]);
      }

      if(this.onGround) {
         // Each tick on the ground has a 50% chance of removal, but the ground damping below runs
         // either way.
         if(Math.random() < 0.5D) {
            this.remove(new Object[0]);
         }

         this.motionX *= 0.699999988079071D;
         this.motionZ *= 0.699999988079071D;
      }

      // The block at the particle's current position is fetched fresh every tick, and its state is
      // told of a neighbour change.
      BlockPos pos = new BlockPos(this);
      DataSource2 source = this.world.getDataSource(new Object[]{pos});
      BlockState state = source.lookup(new Object[0]);
      state.neighborChanged(new Object[]{this.world, pos});
      Modifier modifier = source.lookup(new Object[0]).getModifier(new Object[0]);
      // Only states whose modifier is liquid or connectable get the height check.
      if(modifier.isLiquid(new Object[0]) || modifier.canConnect(new Object[0])) {
         double fluidHeight = 0.0D;
         if(source.lookup(new Object[0]) instanceof AttributeMap) {
            AttributeKey key = AttributeMap.KEY;
            int level = ((Integer)source.sortKey(new Object[]{key})).intValue();
            fluidHeight = (double)(1.0F - AttributeMap.getRounded(new Object[]{Integer.valueOf(level)}));
         }

         double offset = (double)state.getOffset(new Object[0]);
         // For example, posY 64.3 with offset 0.875 gives minY 64.875. The particle is then below
         // it and is removed.
         double minY = (double)MathHelper.floor(new Object[]{Double.valueOf(this.posY)}) + offset;
         if(this.posY < minY) {
            this.remove(new Object[0]);
         }
      }

   }

   public static class RisingFactory implements ResultFactory {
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
         return new RisingParticle2(world, x, y, z);
      }
   }
}
