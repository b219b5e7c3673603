/*
 * Grows a trunk-and-cap shape through growTree, using one block state for both trunk and crown.
 * With the no-argument constructor, notifyBlocks is off, and the first generate call picks a brown
 * or red mushroom block for the instance.
 */
package mapped;

import java.util.Random;

public class TrunkTreeFeature extends WorldFeature
{
    /**
     * Null until generate fills it, when the no-argument constructor was used; the choice then
     * holds for every later call on this instance.
     */
    private BlockState woodType;
    
    public TrunkTreeFeature(final BlockState woodType) {
        super(true);
        this.woodType = woodType;
    }
    
    public TrunkTreeFeature() {
        super(false);
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        WorldFeature.getGlobalState();
        if (this.woodType == null) {
            this.woodType = (random.nextBoolean() ? Blocks2.BROWN_MUSHROOM_BLOCK : Blocks2.RED_MUSHROOM_BLOCK);
        }
        final int n = random.nextInt(3) + 4;
        // Height is 4..6; the upper bound here is strict (< 256).
        if (blockPos.getY(new Object[0]) >= 1 && blockPos.getY(new Object[0]) + n + 1 < 256) {
            for (int i = blockPos.getY(new Object[0]); i <= blockPos.getY(new Object[0]) + 1 + n; ++i) {
                if (i <= blockPos.getY(new Object[0]) + 3) {}
                final BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
                for (int n2 = blockPos.getX(new Object[0]) - 0; n2 <= blockPos.getX(new Object[0]) + 0; ++n2) {}
            }
            // Example: n = 4 places the trunk at offsets 0..3 and the radius-2 cap layers at 2, 3
            // and 4.
            return this.growTree(world, blockPos, n, 2, this.woodType.getDefaultState(new Object[0]), this.woodType.getDefaultState(new Object[0]));
        }
        return false;
    }
}
