/*
 * Grows a LOG and LEAVES tree through growTree with a trunk of 6..9 blocks and a crown radius of 2
 * or 3. It returns false when the trunk would leave the vertical range.
 */
package mapped;

import java.util.Random;

public class ShortTreeFeature extends AbstractTreeFeature
{
    private static final DataSource2 firstBlock;
    private static final DataSource2 secondBlock;
    
    static {
        firstBlock = Blocks2.LOG.getDefaultState(new Object[0]);
        secondBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);
    }
    
    public ShortTreeFeature(final boolean b) {
        super(b);
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        final int state = WorldFeature.getGlobalState();
        final int n = random.nextInt(4) + 6;
        final int n2 = n - (1 + random.nextInt(2));
        // At radius 3 the lower crown layers are 7x7 and the top layer is 5x5.
        final int n3 = 2 + random.nextInt(2);
        // Checks y ≥ 1 and y + n + 1 ≤ 256.
        if (blockPos.getY(new Object[0]) >= 1 && blockPos.getY(new Object[0]) + n + 1 <= 256) {
            for (int i = blockPos.getY(new Object[0]); i <= blockPos.getY(new Object[0]) + 1 + n; ++i) {}
            // n is the trunk height, so for example n = 9 puts the crown layers at offsets 7, 8
            // and 9 above the base.
            return this.growTree(world, blockPos, n, n3, firstBlock, secondBlock);
        }
        return false;
    }
}
