// Stand-in for the game engine's biome colour helper: a colour getter per biome and position.
package mapped;

public class ContainerProperties {
   /** Reads one value of a biome at a position. */
   public interface Getter {
      int compute(Object[] params);
   }

   /** The water, grass and foliage colour getters. */
   public static final Getter WATER = new ContainerProperties$1(), GRASS = new ContainerProperties$2(), FOLIAGE = new ContainerProperties$3();

   /** The colour the block colours give a block at pos: grass, leaves and water take their biome's there, other blocks none (-1). */
   public static int getBlockColor(World world, BlockState block, BlockPos pos) {
      Getter getter = block == Blocks2.GRASS ? GRASS : block == Blocks2.LEAVES ? FOLIAGE : block == Blocks2.MELT || block == Blocks2.FILL ? WATER : null;
      return getter == null ? -1 : getter.compute(new Object[]{world.getBiome(pos), pos});
   }
}
