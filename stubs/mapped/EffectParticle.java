// Stand-in for the game engine's render chunk: a 16-block cube of the world at a position, made by the project's chunk factories (EffectFactory).
package mapped;

public class EffectParticle {
   public final World world;
   public final BlockState2 renderer;
   public final int index;
   private final BlockPos position;
   /** The compiled state the chunk draws from, until compile() runs. */
   public StateTracker compiled = StateTracker.EMPTY;
   /** The biome colours compile() gave the cube's tinted blocks, by position. */
   public final java.util.Map<BlockPos, Integer> colors = new java.util.HashMap<>();

   public EffectParticle(World world, BlockState2 renderer, BlockPos position, int index) {
      this.world = world;
      this.renderer = renderer;
      this.position = position;
      this.index = index;
   }

   public BlockPos getPosition(Object[] args) {
      return this.position;
   }

   /** Rebuilds the compiled state: each layer that a block of the cube renders in is used. */
   public void compile() {
      StateTracker state = new StateTracker();
      for (int i = 0; i < 4096; i++) {
         BlockPos pos = new BlockPos(this.position.getX() + (i & 15), this.position.getY() + (i >> 8), this.position.getZ() + (i >> 4 & 15));
         BlockState block = this.world.getBlockState(pos).lookup(new Object[0]);
         if (block != Blocks2.AIR) {
            Direction2 layer = block.getMode(new Object[0]);
            state.markUsed(new Object[]{layer != null ? layer : Direction2.ACTIVE});
            int color = ContainerProperties.getBlockColor(this.world, block, pos);
            if (color != -1) {
               this.colors.put(pos, color);
            }
         }
      }
      this.compiled = state;
   }

   /** Frees the chunk's GL resources (none here). */
   public void initSlots(Object[] args) {
   }
}
