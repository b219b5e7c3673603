/*
 * Mutable record of a BlockPos, a BlockState and an AxisAlignedBB box. expandBounds replaces the
 * stored box with the one-block cube at a given position when the stored shape is a NoOpBehavior.
 */
package mapped;

public final class BoundedElement extends ConstantSupplier {

    private BlockPos position;
    private BlockState shape;
    private AxisAlignedBB bounds;

    public BoundedElement(BlockPos position, BlockState shape, AxisAlignedBB bounds) {
        super();
        int[] table = CancellableEvent2.getTable();
        this.position = position;
        this.shape = shape;
        this.bounds = bounds;
        Entity.setFlagSet(!Entity.isFlagSet());
    }

    public BlockPos getPosition(Object... args) {
        return this.position;
    }

    public void setPosition(Object... args) {
        this.position = (BlockPos) args[0];
    }

    public BlockState getShape(Object... args) {
        return this.shape;
    }

    public void setShape(Object... args) {
        this.shape = (BlockState) args[0];
    }

    public AxisAlignedBB getBounds(Object... args) {
        return this.bounds;
    }

    public void setBounds(Object... args) {
        this.bounds = (AxisAlignedBB) args[0];
    }

    /**
     * The first argument must be a BlockPos; any other stored shape leaves the bounds untouched.
     */
    public void expandBounds(Object... args) {
        BlockPos pos = (BlockPos) args[0];
        if (this.shape instanceof NoOpBehavior && pos.getY(new Object[0]) <= pos.getY(new Object[0])) {
            // The cube spans each axis from the block coordinate to one past it, so for a position
            // (3, 64, -2) the box runs from (3, 64, -2) to (4, 65, -1).
            double minX = (double) pos.getX(new Object[0]);
            double minY = (double) pos.getY(new Object[0]);
            double minZ = (double) pos.getZ(new Object[0]);
            double maxX = pos.getX(new Object[0]) + 1.0;
            double maxY = pos.getY(new Object[0]) + 1.0;
            double maxZ = pos.getZ(new Object[0]) + 1.0;
            AxisAlignedBB box = AxisAlignedBB.create(new Object[] { minX, minY, minZ, maxX, maxY, maxZ});
            this.setBounds(new Object[] { box});
        }

    }
}
