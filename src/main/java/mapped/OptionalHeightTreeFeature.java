/*
 * Grows a LOG and LEAVES tree through growTree with crown radius 2. The height is drawn on each
 * call, and stretched further when randomizeHeight is set. It is then checked against the vertical
 * range before any block is placed.
 */
package mapped;

import java.util.Random;

public class OptionalHeightTreeFeature extends AbstractTreeFeature
{
    private static final DataSource2 firstBlock;
    private static final DataSource2 secondBlock;
    /**
     * Set by the constructor and only read in generate.
     */
    private boolean randomizeHeight;
    
    static {
        firstBlock = Blocks2.LOG.getDefaultState(new Object[0]);
        secondBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);
    }
    
    public OptionalHeightTreeFeature(final boolean b, final boolean randomizeHeight) {
        super(b);
        this.randomizeHeight = randomizeHeight;
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        WorldFeature.getGlobalState();
        // The base draw gives 5..7, and the extra draw adds 0..6, so heights span 5..13; for
        // example, rolls 2 then 6 give 13.
        int n2 = random.nextInt(3) + 5;
        if (this.randomizeHeight) {
            n2 += random.nextInt(7);
        }
        // Same bounds check as the other trees.
        if (blockPos.getY(new Object[0]) >= 1 && blockPos.getY(new Object[0]) + n2 + 1 <= 256) {
            for (int i = blockPos.getY(new Object[0]); i <= blockPos.getY(new Object[0]) + 1 + n2; ++i) {
                if (i == blockPos.getY(new Object[0])) {}
                if (i >= blockPos.getY(new Object[0]) + 1 + n2 - 2) {}
                final BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
                for (int j = blockPos.getX(new Object[0]) - 0; j <= blockPos.getX(new Object[0]) + 0; ++j) {}
            }
            return this.growTree(world, blockPos, n2, 2, firstBlock, secondBlock);
        }
        return false;
    }
}
