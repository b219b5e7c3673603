/*
 * Moves toward a door block through MoveToBlockGoal and opens it on arrival. It starts only for a
 * Door that can open doors and whose door is currently closed. While it runs, each update disables
 * the Door's door goal, and leaving the target or resetting sets the door closed. isValidTarget
 * accepts a loaded wooden door with no players inside, any iron door, or a fence gate whose open
 * state is not the default.
 */
package mapped;

public class DoorInteractGoal extends MoveToBlockGoal
{
    private final Door door;
    
    public DoorInteractGoal(final Door door, final double speed) {
        super(door, speed, 8);
        this.door = door;
    }
    
    @Override
    public boolean canExecute(final Object[] array) {
        return this.door.canOpenDoor(new Object[0]) && !this.door.isOpen(new Object[0]) && super.canExecute(new Object[0]);
    }
    
    @Override
    public boolean shouldContinueExecuting(final Object[] array) {
        return super.shouldContinueExecuting(new Object[0]);
    }
    
    @Override
    public void startExecuting(final Object[] array) {
        super.startExecuting(new Object[0]);
        this.door.getDoorGoal(new Object[0]).setEnabled(new Object[]{false});
    }
    
    @Override
    public void resetTask(final Object[] array) {
        super.resetTask(new Object[0]);
        this.door.setOpen(new Object[]{false});
    }
    
    @Override
    public void updateTask(final Object[] array) {
        final int offset = getSharedOffset();
        super.updateTask(new Object[0]);
        // This is disabled again on every update, not just at start, so it stays off for the whole
        // run.
        this.door.getDoorGoal(new Object[0]).setEnabled(new Object[]{false});
        // The door opens only once the target is reached; while the mob is still walking it is
        // kept closed, and setOpen(true) is skipped if it is already open.
        if (!this.isTargetReached(new Object[0])) {
            this.door.setOpen(new Object[]{false});
        }
        else if (!this.door.isOpen(new Object[0])) {
            this.door.setOpen(new Object[]{true});
        }
    }
    
    @Override
    protected boolean isValidTarget(final Object[] array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        getSharedValue();
        // The block below the candidate must be loaded, otherwise the position is rejected before
        // its block state is read.
        if (!world.isBlockLoaded(new Object[]{blockPos.down(new Object[0])})) {
            return false;
        }
        final DataSource2 blockState = world.getBlockState(new Object[]{blockPos});
        final BlockState lookup = blockState.lookup(new Object[0]);
        if (lookup == Blocks2.WOOD_DOOR) {
            final BaseEntity tileEntity = world.getTileEntity(new Object[]{blockPos});
            if (tileEntity instanceof DoorTileEntity && ((DoorTileEntity)tileEntity).playersInside < 1) {
                return true;
            }
        }
        if (lookup == Blocks2.IRON_DOOR) {
            return true;
        }
        if (lookup == Blocks2.FENCE_GATE) {
            final EnumProperty open = Blocks.OPEN;
            if (blockState.sortKey(new Object[]{open}) != Blocks.X.defaultValue) {
                return true;
            }
        }
        return false;
    }
}
