/*
 * Sends the mob toward a goal block obtained from the world when conditions and a random roll
 * allow, and remembers that goal's column when the run ends. canExecute produces the path.
 * startExecuting moves the mob directly to the goal, or to a nearer point toward it when the goal
 * is over 16 units away, and the goal continues until the navigator is done. resetTask stores the
 * goal's x and z so that the next canExecute can refuse while the mob still stands near it.
 */
package mapped;

public class RandomStrollGoal2 extends Goal {
    private MobEntity mob;
    private PathfindState path;
    /**
     * -1 means there is no saved goal; savedZ is only read when savedX is set.
     */
    private int savedX;
    private int savedZ;

    public RandomStrollGoal2(final MobEntity mob) {
        this.savedX = -1;
        this.savedZ = -1;
        this.mob = mob;
        this.setMutexBits(new Object[] { 1 });
    }

    @Override
    public boolean canExecute(final Object... array) {
        final BlockPos blockPos = new BlockPos(this.mob);
        // Bails out in the nether, and in daytime unless it is raining and the biome at the mob
        // reports that it cannot rain.
        if ((this.mob.world.isDaytime(new Object[0]) && (!this.mob.world.isRaining(new Object[0]) || this.mob.world.getBiome(new Object[] { blockPos }).canRain(new Object[0]))) || this.mob.world.dimension.isNether(new Object[0])) {
            return false;
        }
        // About a 1 in 50 chance per call once the conditions above pass.
        if (this.mob.getRandom(new Object[0]).nextInt(50) != 0) {
            return false;
        }
        if (this.savedX != -1) {
            final MobEntity mob = this.mob;
            final double n = this.savedX;
            final double posY = this.mob.posY;
            final double n2 = this.savedZ;
            final Object[] o = new Object[3];
            o[0] = n;
            o[1] = posY;
            o[2] = n2;
            // The comparison uses the mob's own height, so only horizontal distance counts; within
            // 2 units (4.0 is 2 squared) of the last goal it refuses.
            if (mob.getDistanceSqTo(o) < 4.0) {
                return false;
            }
        }
        // A null result means there is no goal, and the goal does not start.
        this.path = (PathfindState)this.mob.world.getLookHelper(new Object[0]).setLookAt(new Object[] { blockPos, 14 });
        return this.path != null;
    }

    @Override
    public boolean shouldContinueExecuting(final Object... array) {
        return !this.mob.getNavigator(new Object[0]).isDone(new Object[0]);
    }

    @Override
    public void startExecuting(final Object... array) {
        // Clearing savedX disables the proximity check until resetTask saves a new goal.
        this.savedX = -1;
        final BlockPos goal = this.path.getGoal(new Object[0]);
        final int sharedValue = this.getSharedValue();
        final int x = goal.getX(new Object[0]);
        final int y = goal.getY(new Object[0]);
        final int n = sharedValue;
        final int z = goal.getZ(new Object[0]);
        // 256.0 is 16 squared; beyond that distance the mob heads for a helper-chosen point, found
        // with arguments 14 and 3 and aimed at the goal block's centre.
        if (this.mob.getDistanceSqToPos(new Object[] { goal }) > 256.0) {
            final MobEntity mob = this.mob;
            final double n2 = x + 0.5;
            final double n3 = y;
            final double n4 = z + 0.5;
            final Vec3 position = new Vec3(n2, n3, n4);
            final Object[] o = new Object[4];
            o[0] = mob;
            o[1] = 14;
            o[2] = 3;
            o[3] = position;
            final Vec3 target = GoalHelper.findSuitablePosition(o);
            // If the helper finds nothing, no move is started in this run.
            if (target != null) {
                final PathNavigator navigator = this.mob.getNavigator(new Object[0]);
                final double x2 = target.x;
                final double y2 = target.y;
                final double z2 = target.z;
                final double n5 = 1.0;
                final Object[] o2 = new Object[4];
                o2[0] = x2;
                o2[1] = y2;
                o2[2] = z2;
                o2[3] = n5;
                navigator.tryMoveToXYZ(o2);
            }
        } else {
            final PathNavigator navigator2 = this.mob.getNavigator(new Object[0]);
            // Adding 0.5 to x and z aims at the centre of the goal block.
            final double n6 = x + 0.5;
            final double n7 = y;
            final double n8 = z + 0.5;
            final double n9 = 1.0;
            final Object[] o3 = new Object[4];
            o3[0] = n6;
            o3[1] = n7;
            o3[2] = n8;
            o3[3] = n9;
            navigator2.tryMoveToXYZ(o3);
        }
    }

    @Override
    public void resetTask(final Object... array) {
        // Relies on path still holding the value set in canExecute; path is cleared only after its
        // goal has been saved.
        this.savedX = this.path.getGoal(new Object[0]).getX(new Object[0]);
        this.savedZ = this.path.getGoal(new Object[0]).getZ(new Object[0]);
        this.path = null;
    }
}
