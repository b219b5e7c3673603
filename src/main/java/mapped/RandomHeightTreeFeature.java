/*
 * Grows a LOG and LEAVES tree through growTree with a random trunk height and a random crown
 * radius, after the usual vertical range check.
 */
package mapped;

import java.util.Random;

public class RandomHeightTreeFeature extends AbstractTreeFeature
{
    private static final DataSource2 firstBlock;
    private static final DataSource2 secondBlock;
    
    static {
        firstBlock = Blocks2.LOG.getDefaultState(new Object[0]);
        secondBlock = Blocks2.LEAVES.getDefaultState(new Object[0]);
    }
    
    public RandomHeightTreeFeature() {
        super(false);
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        // The trunk height is 7..11.
        final int n = random.nextInt(5) + 7;
        final int state = WorldFeature.getGlobalState();
        // n - (n - r - 3) is r + 3, so the leaf radius n2 is 1..4 when r is 0 and 1..5 when r is 1.
        final int n2 = random.nextInt(n - (n - random.nextInt(2) - 3) + 1) + 1;
        // Example: n = 11 at y = 244 gives exactly 256 and passes; at y = 245 the check fails and
        // false is returned.
        if (blockPos.getY(new Object[0]) >= 1 && blockPos.getY(new Object[0]) + n + 1 <= 256) {
            for (int i = blockPos.getY(new Object[0]); i <= blockPos.getY(new Object[0]) + 1 + n; ++i) {}
            // With radius 5, the two lower crown layers span 11x11 and the top layer spans 9x9.
            return this.growTree(world, blockPos, n, n2, firstBlock, secondBlock);
        }
        return false;
    }
}
