// Stand-in for the game engine's chunk decorator: per-chunk feature counts and the decoration pass that runs the disk and tree features.
package mapped;

import java.util.Random;

public class Populator {
   /** The world, random and chunk origin of the decoration running now. */
   protected World world;
   protected Random random;
   protected BlockPos pos;
   // Counts per chunk: trees (minAltitude), flowers (spacing), grass (maxAltitude), mushrooms
   // (minSize), big mushrooms (extraSize), dead bushes (count), reeds (attempts), cacti (maxAttempts).
   public int minAltitude;
   public int spacing = 2;
   public int maxAltitude = 1;
   public int minSize;
   public int extraSize;
   public int count;
   public int attempts;
   public int maxAttempts;
   // The same counts under the names a few biomes use: trees, dead bushes, reeds, cacti.
   public int cursorSlot;
   public int dragMode;
   public int dragType;
   public int dragCount;
   /** Sand and gravel disks, and clay disks, per chunk. */
   public int sandPerChunk = 3;
   public int clayPerChunk = 1;
   protected WorldFeature sandFeature = new DiskFeature(Blocks2.SAND, 7);
   protected WorldFeature clayFeature = new ClayDiskFeature(4);
   protected WorldFeature gravelFeature = new GrassDiskFeature(6);
   protected WorldFeature bigMushroomFeature = new TrunkTreeFeature();

   /** tick(world, random, biome, chunkOrigin): decorates the chunk at chunkOrigin for the biome. */
   public void tick(Object[] args) {
      if (this.world != null) {
         throw new IllegalStateException("Already decorating");
      }
      this.world = (World)args[0];
      this.random = (Random)args[1];
      this.pos = (BlockPos)args[3];
      try {
         this.generate(new Object[]{args[2]});
      } finally {
         this.world = null;
         this.random = null;
      }
   }

   protected void prepare(Object[] args) {
   }

   /** generate(biome): disks, then trees, big mushrooms and grass, each at a random top position in the chunk. */
   protected void generate(Object[] args) {
      ContainerBase biome = (ContainerBase)args[0];
      this.prepare(new Object[0]);
      for (int i = 0; i < this.sandPerChunk; i++) {
         this.sandFeature.generate(this.world, this.random, this.topSolid());
      }
      for (int i = 0; i < this.clayPerChunk; i++) {
         this.clayFeature.generate(this.world, this.random, this.topSolid());
      }
      this.gravelFeature.generate(this.world, this.random, this.topSolid().down());
      int trees = this.minAltitude + (this.random.nextInt(10) == 0 ? 1 : 0);
      for (int i = 0; i < trees; i++) {
         WorldFeature tree = biome.create(new Object[]{this.random});
         BlockPos at = this.world.getTopPosition(this.pos.add(this.random.nextInt(16) + 8, 0, this.random.nextInt(16) + 8));
         tree.generate(this.world, this.random, at);
      }
      for (int i = 0; i < this.extraSize; i++) {
         this.bigMushroomFeature.generate(this.world, this.random, this.world.getTopPosition(this.pos.add(this.random.nextInt(16) + 8, 0, this.random.nextInt(16) + 8)));
      }
      for (int i = 0; i < this.maxAltitude; i++) {
         WorldFeature grass = biome.pickSupport(new Object[]{this.random});
         if (grass != null) {
            grass.generate(this.world, this.random, this.world.getTopPosition(this.pos.add(this.random.nextInt(16) + 8, 0, this.random.nextInt(16) + 8)));
         }
      }
   }

   private BlockPos topSolid() {
      return this.world.getTopSolidPosition(this.pos.add(this.random.nextInt(16) + 8, 0, this.random.nextInt(16) + 8));
   }
}
