/*
 * Builds a small bush: one block of the given wood on dirt or grass, topped by three leaf layers
 * that narrow from radius 2 to 0. Both block states come from the constructor, and generate
 * returns true whether or not anything was placed.
 */
package mapped;

import java.util.Random;

public class LeafTreeFeature extends TreeFeatureBase
{
    private final DataSource2 leafBlock;
    private final DataSource2 woodBlock;
    
    public LeafTreeFeature(final DataSource2 woodBlock, final DataSource2 leafBlock) {
        super(false);
        this.woodBlock = woodBlock;
        this.leafBlock = leafBlock;
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        BlockPos blockPos = (BlockPos)array[2];
        WorldFeature.getMaxHeight();
        BlockState state;
        // A cell whose state carries either modifier preset counts as cover, so the ground check
        // moves one block down, but never below y = 0.
        if (((state = world.getBlockState(blockPos).lookup(new Object[0])).getModifier(new Object[0]) == Modifier.PRESET_01 || state.getModifier(new Object[0]) == Modifier.PRESET_10) && blockPos.getY(new Object[0]) > 0) {
            blockPos = blockPos.down(new Object[0]);
        }
        final BlockState lookup = world.getBlockState(blockPos).lookup(new Object[0]);
        // Any other ground leaves the world untouched.
        if (lookup == Blocks2.DIRT || lookup == Blocks2.GRASS) {
            final BlockPos trunkPos = blockPos.up(new Object[0]);
            this.placeBlocks(world, trunkPos, this.woodBlock);
            // Layer 0 covers 5x5 cells, layer 1 covers 3x3, and layer 2 covers one cell, each less
            // its randomly dropped corners and any full blocks.
            for (int i = trunkPos.getY(new Object[0]); i <= trunkPos.getY(new Object[0]) + 2; ++i) {
                // Example: i two above the wood gives n = 0; one above gives n = 1.
                final int n = 2 - (i - trunkPos.getY(new Object[0]));
                for (int j = trunkPos.getX(new Object[0]) - n; j <= trunkPos.getX(new Object[0]) + n; ++j) {
                    final int n2 = j - trunkPos.getX(new Object[0]);
                    for (int k = trunkPos.getZ(new Object[0]) - n; k <= trunkPos.getZ(new Object[0]) + n; ++k) {
                        final int n3 = k - trunkPos.getZ(new Object[0]);
                        // Corner cells, where both offsets equal the radius, are kept only half
                        // the time; at radius 0 the single cell counts as a corner. Full blocks
                        // are never overwritten, so a full wood block at the centre remains.
                        if ((Math.abs(n2) != n || Math.abs(n3) != n || random.nextInt(2) != 0) && !world.getBlockState(new BlockPos(j, i, k)).lookup(new Object[0]).isFullBlock(new Object[0])) {
                            this.placeBlocks(world, new BlockPos(j, i, k), this.leafBlock);
                        }
                    }
                }
            }
        }
        return true;
    }
}
