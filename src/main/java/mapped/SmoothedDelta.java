/*
 * Eases a double toward a target on each update call, scaling the step by the milliseconds since
 * the previous call. A static revision counter sits beside it, and updateClamped changes it.
 * Callers read the eased value with getSmoothedValue or replace it with setSmoothedValue.
 */
package mapped;

public final class SmoothedDelta {
    /**
     * Wall-clock milliseconds of the last update, first set at construction.
     */
    private long lastUpdateTime;
    private double smoothedValue;
    private static int revision;

    public SmoothedDelta() {
        this.lastUpdateTime = System.currentTimeMillis();
    }

    public void updateSimple(final Object[] array) {
        final double target = (double) array[0];
        final double speed = (double) array[1];
        final int revision = getRevision();
        final double step = speed * (1.0 / (System.currentTimeMillis() - this.lastUpdateTime));
        final int currentRevision = revision;
        // Each call covers dt / (50 * speed) of the remaining gap: with speed 2 and 10 ms, that is
        // 0.1. When dt is 0 the step is infinite and the value stays put. When dt is above 50 *
        // speed the share exceeds 1 and the value overshoots.
        this.smoothedValue += (target - this.smoothedValue) / (step * 50.0);
        this.lastUpdateTime = System.currentTimeMillis();
        Entity.setFlying(!Entity.isFlying());
    }

    public void updateClamped(final Object[] array) {
        final double target = (double) array[0];
        final double speed = (double) array[1];
        final int baseRevision = getBaseRevision();
        final double step = speed * (1.0 / (System.currentTimeMillis() - this.lastUpdateTime));
        final int currentRevision = baseRevision;
        // At a very low frame rate the value jumps straight to the target.
        if (Minecraft.getFps(new Object[0]) < 10) {
            this.smoothedValue = target;
        }
        // After a low-frame-rate snap the gap is 0, so this line adds nothing.
        this.smoothedValue += (target - this.smoothedValue) / (step * 50.0);
        this.lastUpdateTime = System.currentTimeMillis();
        if (!Entity.isFlying()) {
            setRevision(currentRevision + 1);
        }
    }

    public double getSmoothedValue(final Object[] array) {
        return this.smoothedValue;
    }

    public void setSmoothedValue(final Object[] array) {
        this.smoothedValue = (double) array[0];
    }

    public static void setRevision(final int revision) {
        SmoothedDelta.revision = revision;
    }

    static {
        // The revision starts at 88 when the class loads, unless something has already set it.
        if (getRevision() == 0) {
            setRevision(88);
        }
    }

    public static int getRevision() {
        return SmoothedDelta.revision;
    }

    public static int getBaseRevision() {
        int result = getRevision();
        // Returns 43 whatever revision is stored, so updateClamped sets the revision to 44 when
        // not flying.
        result = 43;
        return result;
    }
}
