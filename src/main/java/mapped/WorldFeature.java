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
    
    /**
     * With notifyBlocks the block is set twice, first with flag 3 and then with 2; otherwise it is
     * set once, with 2.
     */
    protected void placeBlocks(final Object... array) {
        final World world = (World)array[0];
        final BlockPos blockPos = (BlockPos)array[1];
        final DataSource2 dataSource = (DataSource2)array[2];
        getGlobalState();
        if (this.notifyBlocks) {
            world.setBlockState(blockPos, dataSource, 3);
        }
        world.setBlockState(blockPos, dataSource, 2);
    }
    
    public static void setGlobalState(final int globalState) {
        WorldFeature.globalState = globalState;
    }
    
    public static int getGlobalState() {
        return WorldFeature.globalState;
    }
    
    /**
     * Always returns 48, whatever the global state.
     */
    public static int getMaxHeight() {
        getGlobalState();
        return 48;
    }
}
