/*
 * Defines a pair of power-driven blocks: instances built with wantsMatch true switch to
 * Blocks2.ACTIVE when unpowered, and those built with false switch to Blocks2.INACTIVE when
 * powered. Neighbor changes switch to INACTIVE at once but only schedule the switch to ACTIVE,
 * which tickEffect performs after checking power again. updateOnTick applies both rules directly.
 * Every path skips client-side worlds, and every drop is ACTIVE.
 */
package mapped;

import java.util.Random;

public class OwnerCheckTask extends BlockState {

    private final boolean wantsMatch;

    public OwnerCheckTask(boolean wantsMatch) {
        super(Modifier.PRESET_20);
        this.wantsMatch = wantsMatch;
        Object[] hardness = {1.0f};
        setHardness(hardness);
    }

    @Override
    public void updateOnTick(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        Game.TickCounter.snapshot();

        if (!world.isRemote) {
            // wantsMatch makes the two conditions exclude each other, so at most one state write
            // happens per call, always with flag 2.
            if (wantsMatch && !world.isPowered(new Object[]{pos})) {
                DataSource2 state = Blocks2.ACTIVE.getDefaultState(new Object[0]);
                world.setBlockState(new Object[]{pos, state, 2});
            }
            if (!wantsMatch && world.isPowered(new Object[]{pos})) {
                DataSource2 state = Blocks2.INACTIVE.getDefaultState(new Object[0]);
                world.setBlockState(new Object[]{pos, state, 2});
            }
        }

    }

    @Override
    public void applyEffect(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        BlockState state = (BlockState) args[3];
        Game.TickCounter.snapshot();

        if (!world.isRemote) {
            if (wantsMatch && !world.isPowered(new Object[]{pos})) {
                // Deferred rather than immediate: the scheduled tick passes 4 along with this
                // block, and tickEffect checks power again before switching, so power restored
                // before that tick leaves the block unchanged.
                Object[] scheduleArgs = {pos, this, 4};
                world.scheduleTick(scheduleArgs);
            }
            if (!wantsMatch && world.isPowered(new Object[]{pos})) {
                DataSource2 inactiveState = Blocks2.INACTIVE.getDefaultState(new Object[0]);
                Object[] setState = {pos, inactiveState, 2};
                world.setBlockState(setState);
            }
        }
    }

    @Override
    public void tickEffect(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        Random random = (Random) args[3];

        if (!world.isRemote && wantsMatch && !world.isPowered(new Object[]{pos})) {
            DataSource2 activeState = Blocks2.ACTIVE.getDefaultState(new Object[0]);
            world.setBlockState(new Object[]{pos, activeState, 2});
        }
    }

    @Override
    public ActionBase getSpawnType(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        Random random = (Random) args[1];
        int amount = (int) args[2];
        // Whichever variant is broken, the drop is the ACTIVE block, as in getDefaultSpawn and
        // createFallbackResult.
        BlockState activeState = Blocks2.ACTIVE;
        return ActionBase.of(new Object[]{activeState});
    }

    @Override
    public ActionBase getDefaultSpawn(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        BlockState activeState = Blocks2.ACTIVE;
        return ActionBase.of(new Object[]{activeState});
    }

    @Override
    protected ItemStack2 createFallbackResult(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        return new ItemStack2(Blocks2.ACTIVE);
    }
}
