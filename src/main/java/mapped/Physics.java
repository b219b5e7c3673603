/*
 * Static helpers for entity motion. One checks whether the block under a point is not solid, and
 * two read position deltas between ticks. The last predicts the next tick's vertical speed by
 * applying gravity and then drag. World access goes through the Minecraft instance captured when
 * the class loads.
 */
package mapped;

public final class Physics {
    private static final Minecraft world;
    /**
     * Written as a float literal, so the stored double is slightly above 0.98.
     */
    public static final double AIR_DRAG = 0.98f;

    private Physics() {
    }

    public static boolean isFree(final Object[] array) {
        final double x = (double) array[0];
        final double y = (double) array[1];
        final double z = (double) array[2];
        int count = TickCounter.getCount();
        // Checks the block one unit below (x, y, z); true means that block is not solid.
        final boolean free = !Physics.world.renderer.isSolid(new Object[]{new BlockPos(x, y - 1.0, z)});
        if (Entity.isSneaking()) {
            ++count;
            TickCounter.setCount(count);
        }
        return free;
    }

    public static double getVerticalSpeed(final Object[] array) {
        final Entity entity = (Entity) array[0];
        return applyGravity(new Object[]{getDeltaY(new Object[]{entity})});
    }

    public static double[] getDeltaVector(final Object[] array) {
        final Entity entity = (Entity) array[0];
        TickCounter.tick();
        // Movement from the previous position to the current one, in x, y, z order.
        final double[] delta = {entity.posX - entity.prevX, entity.posY - entity.prevY, entity.posZ - entity.prevZ};
        Entity.setFlying(!Entity.isSneaking());
        return delta;
    }

    public static double getDeltaY(final Object[] array) {
        final Entity entity = (Entity) array[0];
        return entity.posY - entity.prevY;
    }

    public static double applyGravity(final Object[] array) {
        final double speed = (double) array[0];
        // Gravity is subtracted before drag is applied: a speed of 0 gives (0 - 0.08) * 0.98,
        // about -0.0784.
        return (speed - 0.08) * 0.98f;
    }

    static {
        world = Minecraft.getInstance();
    }
}
