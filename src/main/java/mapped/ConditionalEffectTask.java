/*
 * Defines a block whose placement is refused on top of another instance of itself and which
 * removes itself once the state below no longer matches. Neighbor updates (applyEffect, after the
 * parent's handling) and ticks both run applyToTarget. applyToTarget consults isBlocked and
 * otherwise drops the block as an item and replaces it with the default state. The constructors
 * chain down to the three-argument one, which marks the block solid, sets fixed level scales and
 * makes it passive.
 */
package mapped;

import java.util.Random;

public class ConditionalEffectTask extends BlockState {
    private static int[] sharedArray;

    static {
        // Runs once at class load, when the field is still null, so it always installs a fresh
        // three-slot array.
        if (getSharedArray() == null) {
            setSharedArray(new int[3]);
        }
    }

    protected ConditionalEffectTask() {
        this(Modifier.PRESET_11);
    }

    protected ConditionalEffectTask(Modifier modifier) {
        this(modifier, modifier.getOwner(new Object[0]));
    }

    protected ConditionalEffectTask(Modifier modifier, Material material) {
        super(modifier, material);
        setSolid(new Object[]{true});
        // With scale 0.2 the slots hold 0.3, 0.0, 0.3, 0.7, 0.6 and 0.7 in index order.
        Object[] levels = new Object[6];
        float scale = 0.2f;
        levels[5] = 0.5f + scale;
        levels[4] = scale * 3.0f;
        levels[3] = 0.5f + scale;
        levels[2] = 0.5f - scale;
        levels[1] = 0.0f;
        levels[0] = 0.5f - scale;
        setLevelScales(levels);
        ActionType actionType = ActionType.PASSIVE;
        setActionType(new Object[]{actionType});
    }

    @Override
    public boolean isSatisfiedBy(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        Object[] superArgs = {world, pos};
        // The parent's placement check must pass first. After that, placement is refused when the
        // state under pos is already this very instance (reference comparison).
        if (!super.isSatisfiedBy(superArgs)) {
            return false;
        }
        BlockPos pos2 = pos.down(new Object[0]);
        Object[] states = {pos2};
        BlockState state = world.getBlockState(states).lookup(new Object[0]);
        return this != state;
    }

    @Override
    public void applyEffect(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        BlockState neighbor = (BlockState) args[3];
        Object[] superArgs = {world, pos, data, neighbor};
        super.applyEffect(superArgs);
        Object[] targetArgs = {world, pos, data};
        this.applyToTarget(targetArgs);
    }

    @Override
    public void tickEffect(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        Random random = (Random) args[3];
        // Uses the same check as neighbor updates, so a tick also removes the block when the state
        // below no longer matches.
        Object[] targetArgs = {world, pos, data};
        this.applyToTarget(targetArgs);
    }

    protected void applyToTarget(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        Object[] checkArgs = {world, pos, data};
        if (this.isBlocked(checkArgs)) {
            return;
        }
        // Only reached when isBlocked is false: the block drops as an item, passing 0, and its
        // position is set to the default state of Blocks2.DEFAULT_STATE with flag 3.
        Object[] dropArgs = {world, pos, data, 0};
        this.dropAsItem(dropArgs);
        DataSource2 defaultState = Blocks2.DEFAULT_STATE.getDefaultState(new Object[0]);
        Object[] setArgs = {pos, defaultState, 3};
        world.setBlockState(setArgs);
    }

    /**
     * True when the state currently under pos satisfies matchesState; the data argument plays no
     * part.
     */
    public boolean isBlocked(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        BlockPos pos2 = pos.down(new Object[0]);
        Object[] stateArgs = {pos2};
        BlockState state = world.getBlockState(stateArgs).lookup(new Object[0]);
        Object[] matchArgs = {state};
        return this.matchesState(matchArgs);
    }

    @Override
    public AxisAlignedBB createOutcome(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        DataSource2 data = (DataSource2) args[2];
        // Ignores all arguments and always returns null.
        return null;
    }

    @Override
    public boolean isInstant(Object[] args) {
        return false;
    }

    @Override
    public boolean isRepeatable(Object[] args) {
        return false;
    }

    @Override
    public Direction2 getCategory(Object[] args) {
        return Direction2.NONE;
    }

    public static void setSharedArray(int[] sharedArray) {
        ConditionalEffectTask.sharedArray = sharedArray;
    }

    public static int[] getSharedArray() {
        return sharedArray;
    }
}
