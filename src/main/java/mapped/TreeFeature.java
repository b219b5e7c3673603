/*
 * Raises an obsidian pillar on a patch of the target block, with bedrock on top and an
 * EnderCrystal spawned there. It first checks that the base cell is air over the target and that a
 * whole disc under it is target. If either check fails, it returns false with no changes.
 */
package mapped;

import java.util.Random;

public class TreeFeature extends WorldFeature
{
    private BlockState target;
    
    public TreeFeature(final BlockState target) {
        super();
        this.target = target;
    }
    
    @Override
    public boolean generate(final Object... array) {
        final World world = (World)array[0];
        final Random random = (Random)array[1];
        final BlockPos blockPos = (BlockPos)array[2];
        WorldFeature.getMaxHeight();
        if (world.isAir(blockPos) && world.getBlockState(blockPos.down(new Object[0])).lookup(new Object[0]) == this.target) {
            // The pillar height is 6..37 and the disc radius is 1..4.
            final int n = random.nextInt(32) + 6;
            final int n2 = random.nextInt(4) + 1;
            final BlockPos.MutableBlockPos mutableBlockPos = new BlockPos.MutableBlockPos();
            for (int i = blockPos.getX(new Object[0]) - n2; i <= blockPos.getX(new Object[0]) + n2; ++i) {
                for (int j = blockPos.getZ(new Object[0]) - n2; j <= blockPos.getZ(new Object[0]) + n2; ++j) {
                    final int n3 = i - blockPos.getX(new Object[0]);
                    final int n4 = j - blockPos.getZ(new Object[0]);
                    // A cell is in the disc when dx² + dz² ≤ n2² + 1. With n2 = 2 the bound is 5,
                    // which keeps (2, 1) but drops (2, 2), so 21 of the 25 cells count. A single
                    // non-target cell aborts the call before anything is placed.
                    if (n3 * n3 + n4 * n4 <= n2 * n2 + 1 && world.getBlockState(mutableBlockPos.setPos(i, blockPos.getY(new Object[0]) - 1, j)).lookup(new Object[0]) != this.target) {
                        return false;
                    }
                }
            }
            // Layers stop below 256 even when the drawn height would go higher.
            for (int k = blockPos.getY(new Object[0]); k < blockPos.getY(new Object[0]) + n && k < 256; ++k) {
                for (int l = blockPos.getX(new Object[0]) - n2; l <= blockPos.getX(new Object[0]) + n2; ++l) {
                    for (int n5 = blockPos.getZ(new Object[0]) - n2; n5 <= blockPos.getZ(new Object[0]) + n2; ++n5) {
                        final int n6 = l - blockPos.getX(new Object[0]);
                        final int n7 = n5 - blockPos.getZ(new Object[0]);
                        if (n6 * n6 + n7 * n7 <= n2 * n2 + 1) {
                            final BlockPos blockPos2 = new BlockPos(l, k, n5);
                            world.setBlockState(blockPos2, Blocks2.OBSIDIAN.getDefaultState(new Object[0]), 2);
                        }
                    }
                }
            }
            final Entity entity = new EnderCrystal(world);
            // The crystal and the bedrock use y + n whether or not the fill loop stopped early.
            // The crystal is centred on the block, with a random yaw.
            entity.setPositionAndRotation((double)(blockPos.getX(new Object[0]) + 0.5f), (double)(blockPos.getY(new Object[0]) + n), (double)(blockPos.getZ(new Object[0]) + 0.5f), random.nextFloat() * 360.0f, 0.0f);
            world.addEntity(new Object[] { entity });
            world.setBlockState(blockPos.upBy(new Object[] { n }), Blocks2.BEDROCK.getDefaultState(new Object[0]), 2);
            return true;
        }
        return false;
    }
}
