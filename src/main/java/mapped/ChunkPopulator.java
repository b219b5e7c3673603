/*
 * Decorates one area of a world: about one call in five places a tree feature on the surface at a
 * random column near the base position, and the area whose position has x and z of 0 also gets an
 * entity spawned high over the origin.
 */
package mapped;

import java.util.Random;

public class ChunkPopulator extends Populator {
   /**
    * Protected and non-final, so a subclass can swap the feature that generate places.
    */
   protected WorldFeature feature = new TreeFeature(Blocks2.LOG);

   public ChunkPopulator() {
   }

   @Override
   protected void generate(Object[] args) {
      ContainerBase chunk = (ContainerBase)args[0];
      this.prepare(new Object[0]);
      if (this.random.nextInt(5) == 0) {
         // nextInt(16) + 8 gives 8..23, so with a base x of 32 the tree column x lands in 40..55.
         int offsetX = this.random.nextInt(16) + 8;
         int offsetZ = this.random.nextInt(16) + 8;
         WorldFeature feature = this.feature;
         World world = this.world;
         Random random = this.random;
         World heightWorld = this.world;
         BlockPos origin = this.pos;
         BlockPos target = origin.add(new Object[]{offsetX, 0, offsetZ});
         BlockPos top = heightWorld.getTopPosition(new Object[]{target});
         feature.generate(new Object[]{world, random, top});
      }

      if (this.pos.getX(new Object[0]) == 0 && this.pos.getZ(new Object[0]) == 0) {
         SpawnEntity entity = new SpawnEntity(this.world);
         float yaw = this.random.nextFloat() * 360.0F;
         entity.spawnAt(new Object[]{0.0, 128.0, 0.0, yaw, 0.0F});
         this.world.spawnEntity(new Object[]{entity});
      }

   }
}
