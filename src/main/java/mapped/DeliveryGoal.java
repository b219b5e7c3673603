/*
 * Drives a worker to a position chosen by GoalHelper and then, at random intervals, either
 * delivers to a player target or drops the target. canExecute finds and stores the destination,
 * startExecuting starts navigation to it, and updateTask settles the outcome. Clearing the target
 * makes shouldContinueExecuting fail.
 */
package mapped;

public class DeliveryGoal extends Goal {
    private ConditionSet worker;
    private double speed;
    private double minX;
    private double minY;
    private double minZ;

    public DeliveryGoal(ConditionSet param, double f) {
        this.worker = param;
        this.speed = f;
        this.setMutexBits(new Object[]{1});
    }

    @Override
    public boolean canExecute(Object[] param) {
        if (this.worker.isFull(new Object[0]) || this.worker.target == null) {
            return false;
        }
        // The goal fails if no position comes back. Otherwise the returned coordinates are kept
        // for startExecuting.
        final Vec3 pos = GoalHelper.applyPenalty(new Object[]{this.worker, 5, 4});
        if (pos == null) {
            return false;
        }
        this.minX = pos.x;
        this.minY = pos.y;
        this.minZ = pos.z;
        return true;
    }

    @Override
    public void startExecuting(Object[] param) {
        this.worker.getNavigator(new Object[0]).tryMoveToXYZ(new Object[]{this.minX, this.minY, this.minZ, this.speed});
    }

    @Override
    public boolean shouldContinueExecuting(Object[] param) {
        return !this.worker.getNavigator(new Object[0]).isDone(new Object[0]) && this.worker.target != null;
    }

    @Override
    public void updateTask(Object[] param) {
        // Only about one call in 50 goes past this check. The rest return at once.
        if (this.worker.getRandom(new Object[0]).nextInt(50) != 0) {
            return;
        }
        if (this.worker.target instanceof Player2) {
            int n = this.worker.getCompletedDeliveries(new Object[0]);
            int n2 = this.worker.getMaxDeliveries(new Object[0]);
            // The chance of delivering is completed over maximum deliveries. With 3 of 10
            // completed, nextInt(10) < 3 succeeds about 30% of the time. A maximum of zero or less
            // makes nextInt throw.
            if (this.worker.getRandom(new Object[0]).nextInt(n2) < n) {
                this.worker.deliverTo(new Object[]{(Player2) this.worker.target});
                this.worker.world.sendEntityStatus(new Object[]{this.worker, 7});
                // After a successful delivery the target is kept, so the goal can keep running.
                return;
            }
            this.worker.setState(new Object[]{5});
        }
        // Reached for a non-player target, or after a failed delivery roll. The target is
        // dismounted and cleared, work is reset and status 6 is sent.
        this.worker.target.setVehicle(new Object[]{null});
        this.worker.target = null;
        this.worker.clearWork(new Object[0]);
        this.worker.world.sendEntityStatus(new Object[]{this.worker, 6});
    }
}
