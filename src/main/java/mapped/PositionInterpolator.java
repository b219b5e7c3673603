/*
 * Smooths a moving target by advancing a cached position toward each new target by a fraction
 * equal to the seconds elapsed since the last update, bounded to 0..1. The first call snaps
 * straight to the target. A call in the same millisecond, or a target within 0.004 on every axis,
 * returns the cached value unchanged. The two fields form unsynchronised per-instance state.
 */
package mapped;

public class PositionInterpolator {
    private Vec3 cachedPosition;
    private long lastUpdateTime;

    public PositionInterpolator() {
        this.cachedPosition = null;
        // The first call does not touch this timestamp, so the second call measures its elapsed
        // time from construction.
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public Vec3 interpolatePosition(Object[] args) {
        double targetX = (Double) args[0];
        double targetY = (Double) args[1];
        double targetZ = (Double) args[2];
        if (this.cachedPosition == null) {
            this.cachedPosition = new Vec3(targetX, targetY, targetZ);
            return this.cachedPosition;
        } else {
            long now = System.currentTimeMillis();
            long elapsed = now - this.lastUpdateTime;
            // A zero gap leaves lastUpdateTime unchanged, so time keeps building up until the
            // clock advances.
            if (elapsed == 0L) {
                return this.cachedPosition;
            } else {
                // Updated before the small-difference check, so calls that barely move still reset
                // the clock.
                this.lastUpdateTime = now;
                if (Math.abs(targetX - this.cachedPosition.x) < 0.004D && Math.abs(targetY - this.cachedPosition.y) < 0.004D && Math.abs(targetZ - this.cachedPosition.z) < 0.004D) {
                    return this.cachedPosition;
                } else {
                    double elapsedSeconds = elapsed * 0.001D;
                    Object[] clampArgs = new Object[3];
                    clampArgs[2] = 1.0D;
                    clampArgs[1] = 0.0D;
                    clampArgs[0] = elapsedSeconds;
                    // elapsedSeconds is passed with bounds 0 and 1. Example: 250 ms gives 0.25, so
                    // a cached x of 0 with target 8 moves to 2.
                    double factor = MathUtils.clamp(clampArgs);
                    double deltaX = targetX - this.cachedPosition.x;
                    double deltaY = targetY - this.cachedPosition.y;
                    double deltaZ = targetZ - this.cachedPosition.z;
                    double newX = this.cachedPosition.x + deltaX * factor;
                    double newY = this.cachedPosition.y + deltaY * factor;
                    double newZ = this.cachedPosition.z + deltaZ * factor;
                    // A new Vec3 is made each time, so positions returned earlier are not altered
                    // by later calls.
                    this.cachedPosition = new Vec3(newX, newY, newZ);
                    return this.cachedPosition;
                }
            }
        }
    }
}
