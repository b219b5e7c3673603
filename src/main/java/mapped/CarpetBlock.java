/*
 * A thin decorative block one sixteenth high that draws only its top face and adds no collision
 * boxes. Entities walking on it are set on fire on the server unless they are riding or being
 * ridden. Random display ticks emit smoke just above it.
 */
package mapped;

import java.util.List;
import java.util.Random;

public class CarpetBlock extends SharedBufferBehavior {
   protected CarpetBlock(Modifier modifier) {
      super(modifier);
      this.setLightOpacity(new Object[]{1.0F});
   }

   /**
    * Returns a new PlainEntity on every call; the world and meta read from args do not affect the
    * result.
    */
   @Override
   public BaseEntity createEntity(Object[] args) {
      World world = (World)args[0];
      int meta = ((Integer)args[1]).intValue();
      return new PlainEntity();
   }

   @Override
   public void updateBounds(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      // 0.0625 is one sixteenth, so the box spans the full width and depth but only 1/16 of the
      // block height.
      float height = 0.0625F;
      this.setBoundingBox(
         new Object[]{0.0F, 0.0F, 0.0F, 1.0F, height, 1.0F}
      );
   }

   @Override
   public boolean shouldSideRender(Object[] args) {
      Environment world = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      Direction side = (Direction)args[2];
      // Only the UP face defers to the parent's check; every other face returns false without
      // consulting it.
      return side == Direction.UP ? super.shouldSideRender(new Object[]{world, pos, side}) : false;
   }

   @Override
   public void addCollisionBoxes(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      AxisAlignedBB mask = (AxisAlignedBB)args[3];
      List boxes = (List)args[4];
      // Nothing is appended to boxes, so the caller's list comes back exactly as passed and this
      // block contributes no collision.
      Entity entity = (Entity)args[5];
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return false;
   }

   @Override
   public boolean isOpaqueCube(Object[] args) {
      return false;
   }

   @Override
   public int getFlammability(Object[] args) {
      Random random = (Random)args[0];
      return 0;
   }

   @Override
   public void onEntityWalk(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Entity entity = (Entity)args[3];
      // Fire needs all three conditions at once: the entity is not riding, is not ridden, and the
      // world is server-side (not remote).
      if (entity.ridingEntity == null) {
         if (entity.riddenByEntity == null) {
            if (!world.isRemote) {
               entity.setFire(new Object[]{1});
            }
         }
      }
   }

   @Override
   public void randomDisplayTick(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Random random = (Random)args[3];
      // Each nextFloat lies in [0,1), so x and z fall anywhere over the block while y sits 0.8
      // above its base; pos (10,64,-3) with floats 0.25 and 0.5 gives (10.25, 64.8, -2.5).
      double x = pos.getX(new Object[0]) + random.nextFloat();
      double y = pos.getY(new Object[0]) + 0.8F;
      double z = pos.getZ(new Object[0]) + random.nextFloat();
      double motionX = 0.0;
      double motionY = 0.0;
      double motionZ = 0.0;
      // The smoke has zero motion and receives an empty int array as its extra arguments.
      world.spawnParticle(
         new Object[]{ParticleTypes.SMOKE, x, y, z, motionX, motionY, motionZ, new int[0]}
      );
   }

   @Override
   public ActionBase getPickedItem(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return null;
   }

   @Override
   public Material getMaterial(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return Material.WOOL;
   }
}
