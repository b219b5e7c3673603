/*
 * Grows a tree with a LOG2 trunk and a LEAVES crown through WorldFeature.growTree, after drawing a
 * height and checking that it fits in the vertical range. Two private helpers place a single log,
 * or place leaves over cells whose state carries a modifier preset.
 */
package mapped;

import java.util.Random;

public class BranchTreeFeature extends AbstractTreeFeature
{
    /**
     * Both block states are resolved once at class load and shared by every instance.
     */
    private static final DataSource2 logBlock;
    private static final DataSource2 leafBlock;
    
    static {
        logBlock = Blocks2.LOG2.getDefaultState(new Object[0]);
        leafBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);
    }
    
    public BranchTreeFeature(final boolean b) {
        super(b);
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        // The height is the sum of two draws, so it runs 5..9 with 7 the likeliest; for example,
        // draws 1 and 2 give 8.
        final int n = random.nextInt(3) + random.nextInt(3) + 5;
        WorldFeature.getGlobalState();
        // Example: y = 64 with n = 7 gives 72, which is within 256. At y = 0 the check fails, and
        // false is returned before anything is placed.
        if (blockPos.getY(new Object[0]) >= 1 && blockPos.getY(new Object[0]) + n + 1 <= 256) {
            for (int i = blockPos.getY(new Object[0]); i <= blockPos.getY(new Object[0]) + 1 + n; ++i) {
                if (i == blockPos.getY(new Object[0])) {}
                if (i >= blockPos.getY(new Object[0]) + 1 + n - 2) {}
                final BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
                for (int j = blockPos.getX(new Object[0]) - 2; j <= blockPos.getX(new Object[0]) + 2; ++j) {}
            }
            // The crown radius is 2; growTree can still return false on the wrong ground or a
            // blocked column.
            return this.growTree(world, blockPos, n, 2, logBlock, leafBlock);
        }
        return false;
    }
    
    private void placeLog(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        this.placeBlocks(world, blockPos, BranchTreeFeature.logBlock);
    }
    
    /**
     * Places leafBlock only where the existing state has either modifier preset.
     */
    private void placeGrassCover(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        final Modifier modifier = world.getBlockState(blockPos).lookup(new Object[0]).getModifier(new Object[0]);
        if (modifier == Modifier.PRESET_01 || modifier == Modifier.PRESET_10) {
            this.placeBlocks(world, blockPos, BranchTreeFeature.leafBlock);
        }
    }
}
