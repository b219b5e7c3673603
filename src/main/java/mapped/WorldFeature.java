/*
 * Base for world generators. Subclasses implement generate and write blocks through placeBlocks,
 * which follows the per-instance notifyBlocks choice; the trunk-and-crown trees hand off to
 * growTree. A static int holds shared state set to 120 when the class loads. getMaxHeight reads
 * that int but always returns 48.
 */
package mapped;

public abstract class WorldFeature
{
    private final boolean notifyBlocks;
    private static int globalState;
    
    static {
        if (getGlobalState() == 0) {
            setGlobalState(120);
        }
    }
    
    public WorldFeature() {
        this(false);
    }
    
    public WorldFeature(final boolean notifyBlocks) {
        super();
        this.notifyBlocks = notifyBlocks;
    }
    
    public abstract boolean generate(final Object... p0);
    
    public void postGenerate(final Object... array) {
    }
    
    protected void placeBlocks(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        final DataSource2 dataSource = (DataSource2)array[2];
        getGlobalState();
        // When notifyBlocks is set there are two writes: first with flag 3, then the flag 2 write
        // that every call makes.
        if (this.notifyBlocks) {
            world.setBlockState(blockPos, dataSource, 3);
        }
        world.setBlockState(blockPos, dataSource, 2);
    }
    
    /**
     * On dirt or grass under a free column, a trunk of height blocks under a crown of the given
     * radius over its top levels; false where the ground or the room is missing.
     */
    protected boolean growTree(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        final int height = (Integer)array[2];
        final int radius = (Integer)array[3];
        // The air scan runs before the ground test, and either failure returns false before any
        // block is written.
        final BlockState ground = world.getBlockState(blockPos.down(new Object[0])).lookup(new Object[0]);
        for (int i = 0; i < height; ++i) {
            if (!world.isAir(blockPos.upBy(new Object[]{i}))) {
                return false;
            }
        }
        if (ground != Blocks2.GRASS && ground != Blocks2.DIRT) {
            return false;
        }
        // The ground is rewritten as dirt, so grass under a trunk becomes dirt.
        this.placeBlocks(world, blockPos.down(new Object[0]), Blocks2.DIRT.getDefaultState(new Object[0]));
        // Leaves go in before the trunk and only into air, so the trunk then overwrites the leaf
        // cells on its own axis. Example: height 5 with radius 2 fills 5x5 at offsets 3 and 4, and
        // 3x3 at offset 5.
        for (int y = height - 2; y <= height; ++y) {
            // Radius 1 leaves a single top cell, while radius 0 gives r = -1 and an empty top
            // layer.
            final int r = y == height ? radius - 1 : radius;
            for (int x = -r; x <= r; ++x) {
                for (int z = -r; z <= r; ++z) {
                    if (world.isAir(blockPos.add(x, y, z))) {
                        this.placeBlocks(world, blockPos.add(x, y, z), array[5]);
                    }
                }
            }
        }
        for (int i = 0; i < height; ++i) {
            this.placeBlocks(world, blockPos.upBy(new Object[]{i}), array[4]);
        }
        return true;
    }

    public static void setGlobalState(final int globalState) {
        WorldFeature.globalState = globalState;
    }
    
    public static int getGlobalState() {
        return WorldFeature.globalState;
    }
    
    public static int getMaxHeight() {
        getGlobalState();
        return 48;
    }
}
