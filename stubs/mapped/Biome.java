// Stand-in for the game engine's chunk primer (the code names it Biome): block states of one chunk column set, written straight into the world.
package mapped;

public class Biome {
   private final World world;
   private final int chunkX;
   private final int chunkZ;

   public Biome(World world, int chunkX, int chunkZ) {
      this.world = world;
      this.chunkX = chunkX;
      this.chunkZ = chunkZ;
   }

   /** The state at x, z inside the chunk (0..15), y. */
   public DataSource2 getBlockState(int x, int y, int z) {
      return this.world.getBlockState(new BlockPos((this.chunkX << 4) + x, y, (this.chunkZ << 4) + z));
   }

   public void setBlockState(int x, int y, int z, DataSource2 state) {
      this.world.setBlockState(new BlockPos((this.chunkX << 4) + x, y, (this.chunkZ << 4) + z), state, 2);
   }
}
