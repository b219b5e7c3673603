/*
 * Shared base for the tree generators. It adds a replaceability test over a block state, and a
 * helper that turns a position into dirt. Both write through WorldFeature.placeBlocks, using the
 * notify setting passed to the constructor.
 */
package mapped;

import java.util.Random;

public abstract class AbstractTreeFeature extends WorldFeature
{
    public AbstractTreeFeature(final boolean b) {
        super(b);
    }
    
    /**
     * array[0] must be a BlockState. The result is true for either modifier preset, or when the
     * state is exactly grass, dirt, either log, sapling or vine, compared by identity.
     */
    protected boolean isReplaceable(final Object... array) {
        final BlockState state = (BlockState)array[0];
        final Modifier modifier = state.getModifier(new Object[0]);
        return modifier == Modifier.PRESET_01 || modifier == Modifier.PRESET_10 || state == Blocks2.GRASS || state == Blocks2.DIRT || state == Blocks2.LOG || state == Blocks2.LOG2 || state == Blocks2.SAPLING || state == Blocks2.VINE;
    }
    
    public void generateDecorations(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
    }
    
    protected void placeIfNotBase(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        if (world.getBlockState(blockPos).lookup(new Object[0]) != Blocks2.DIRT) {
            this.placeBlocks(world, blockPos, Blocks2.DIRT.getDefaultState(new Object[0]));
        }
    }
}
