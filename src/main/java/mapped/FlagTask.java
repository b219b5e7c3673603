/*
 * Defines a block with a single FACING property that stores an axis and converts it to and from
 * the two axis bits of a metadata value. buildForFlags and getFlagBits map in opposite directions
 * for X_AXIS, Z_AXIS and DOWN. buildWithType sets the axis from the clicked face after the parent
 * builds its state, and the default state faces DOWN.
 */
package mapped;

public class FlagTask extends FlagBaseTask {

    public FlagTask() {
        super(Modifier.PRESET_02, Material.MATERIAL_A);

        DataSource2 data = this.baseData.getDefault(new Object[0]);
        EnumProperty facing = FACING;
        Direction.Axis direction = Direction.Axis.DOWN;
        Object[] copyArgs = {facing, direction};
        data = data.copy(copyArgs);

        Object[] defaultArgs = {data};
        this.setDefaultData(defaultArgs);
        ActionType actionType = ActionType.NORMAL;
        Object[] actionTypeArgs = {actionType};
        this.setActionType(actionTypeArgs);
    }

    @Override
    public DataSource2 buildForFlags(Object[] args) {
        int meta = (int) args[0];
        int[] tickData = Game.TickCounter.snapshot();
        Direction.Axis direction = Direction.Axis.DOWN;

        // bits 2-3 hold the axis
        int axisBits = meta & 12;
        // Example: meta 6 gives 6 & 12 = 4 and so X_AXIS; 0 and 12 both fall through to DOWN, and
        // the low two bits never matter.
        if (axisBits == 4) {
            direction = Direction.Axis.X_AXIS;
        }

        if (axisBits == 8) {
            direction = Direction.Axis.Z_AXIS;
        }

        DataSource2 data = this.getDefaultState(new Object[0]);
        EnumProperty facing = FACING;
        Object[] copyArgs = {facing, direction};
        return data.copy(copyArgs);
    }

    @Override
    public int getFlagBits(Object[] args) {
        DataSource2 data = (DataSource2) args[0];
        Game.TickCounter.snapshot();
        EnumProperty facing = FACING;
        Object[] sortKeyArgs = {facing};
        Direction.Axis direction = (Direction.Axis) data.sortKey(sortKeyArgs);
        // Inverse of buildForFlags: X_AXIS gives 4, Z_AXIS gives 8 and any other axis 0, so DOWN
        // round-trips to DOWN.
        int i = 0;
        if (direction == Direction.Axis.X_AXIS) {
            i |= 4;
        }

        if (direction == Direction.Axis.Z_AXIS) {
            i |= 8;
        }

        return i;
    }

    @Override
    protected StateBuilder createHelper(Object[] args) {
        return new StateBuilder(this, FACING);
    }

    @Override
    protected ItemStack2 createFallbackResult(Object[] args) {
        // The state is not consulted, so every state yields the same item stack for this block.
        DataSource2 data = (DataSource2) args[0];
        return new ItemStack2(ActionBase.of(new Object[]{this}), 1, 0);
    }

    @Override
    public DataSource2 buildWithType(Object[] args) {
        World world = (World) args[0];
        BlockPos pos = (BlockPos) args[1];
        Direction direction = (Direction) args[2];
        float x = (float) args[3];
        float y = (float) args[4];
        float z = (float) args[5];
        int meta = (int) args[6];
        LivingEntity2 entity = (LivingEntity2) args[7];

        Object[] superArgs = {world, pos, direction, x, y, z, meta, entity};
        // The parent's state is kept and only FACING is replaced with the axis of the clicked
        // face.
        DataSource2 data = super.buildWithType(superArgs);
        EnumProperty facing = FACING;
        Direction.Axis axis = direction.getAxis(new Object[0]);
        Object[] copyArgs = {facing, axis};
        return data.copy(copyArgs);
    }
}
