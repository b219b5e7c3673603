/*
 * Wraps four PacketSender placement calls so that a flag stays raised while the superclass call
 * runs, and isSuppressed reports that flag. Each override unpacks its varargs, sets the flag,
 * forwards to super, clears the flag, and returns the superclass result unchanged.
 */
package mapped;

public class SuppressedPlacer extends PacketSender
{
    // true only while one of the superclass calls below is running
    private boolean suppressed;
    
    public SuppressedPlacer(final Minecraft minecraft, final ConnectionManager connectionManager) {
        super(minecraft, connectionManager);
        this.suppressed = false;
    }
    
    @Override
    public boolean placeBlock(final Object... array) {
        final BlockPos blockPos = (BlockPos)array[0];
        final Direction direction = (Direction)array[1];
        // The reset is not in a finally block, so an exception from super leaves the flag true. If
        // the superclass call reaches another of these overrides, the inner one clears the flag
        // before this outer call returns.
        this.suppressed = true;
        final boolean placeBlock = super.placeBlock(blockPos, direction);
        this.suppressed = false;
        return placeBlock;
    }
    
    @Override
    public boolean placeColumn(final Object... array) {
        final BlockPos blockPos = (BlockPos)array[0];
        final Direction direction = (Direction)array[1];
        this.suppressed = true;
        final boolean placeColumn = super.placeColumn(blockPos, direction);
        this.suppressed = false;
        return placeColumn;
    }
    
    @Override
    public boolean placeWithBounds(final Object... array) {
        final Player2 player2 = (Player2)array[0];
        final World world = (World)array[1];
        final ItemStack2 itemStack2 = (ItemStack2)array[2];
        this.suppressed = true;
        final boolean placeWithBounds = super.placeWithBounds(player2, world, itemStack2);
        this.suppressed = false;
        return placeWithBounds;
    }
    
    @Override
    public boolean placeFull(final Object... array) {
        final ClientPlayer clientPlayer = (ClientPlayer)array[0];
        final Renderer3 renderer3 = (Renderer3)array[1];
        final ItemStack2 itemStack2 = (ItemStack2)array[2];
        final BlockPos blockPos = (BlockPos)array[3];
        final Direction direction = (Direction)array[4];
        final Vec3 vec3 = (Vec3)array[5];
        this.suppressed = true;
        final boolean placeFull = super.placeFull(clientPlayer, renderer3, itemStack2, blockPos, direction, vec3);
        this.suppressed = false;
        return placeFull;
    }
    
    /**
     * The arguments are ignored.
     */
    public boolean isSuppressed(final Object... array) {
        return this.suppressed;
    }
}
