/*
 * Turns elapsed time into progress. start records the current time. update converts the time since
 * then into a percentage of a duration equal to total divided by target, turns it into a countdown
 * when reverse is set, and stores that percentage of total in result. setTotal and setTarget need
 * to be called before update.
 */
package mapped;

public final class ProgressTimer {
    private long startTime = 0L;
    private int total;
    private double target, percent, result;
    private boolean reverse;

    public void start(Object[] args) {
        this.startTime = System.currentTimeMillis();
    }

    public void update(Object[] args) {
        Entity[] entities = EntityListHolder.getEntities();
        // Example: total 200 and target 2 give a 100 ms duration. 50 ms after start, progress is
        // 50 and result is 100. With reverse set, progress is 50 again, but after 25 ms it is 75
        // and result is 150.
        double duration = (double) this.total / this.target;
        double progress = computePercent(new Object[]{duration, this.startTime});
        if (this.reverse) {
            progress = 100.0D - progress;
        }

        this.result = applyPercent(new Object[]{progress, (double) this.total});
        this.percent = progress;
        Entity.setFlag(!Entity.hasFlag());
    }

    // Elapsed time since the start as a percentage of the duration, capped at 100.
    public static double computePercent(Object[] args) {
        double duration = (Double) args[0];
        long start = (Long) args[1];
        double elapsed = (double) (System.currentTimeMillis() - start);
        Entity[] entities = EntityListHolder.getEntities();
        double progress = elapsed / duration * 100.0D;
        // Progress is capped at 100 but has no lower bound. If start was never called, startTime
        // is 0, so the elapsed time is huge and the value clamps to 100.
        double clamped = progress <= 100.0D ? progress : 100.0D;
        if (Entity.checkFlag()) {
            EntityListHolder.setEntities(new Entity[2]);
        }

        return clamped;
    }

    public boolean isDone(Object[] args) {
        // Read as reverse ? percent == 0 : (percent == 100 || startTime == 0). Exact equality
        // works because clamping yields exactly 100, and 100 minus 100 is exactly 0. An unstarted
        // timer counts as done only when reverse is off.
        return (this.reverse ? this.getPercent(new Object[0]) == 0.0D : this.getPercent(new Object[0]) == 100.0D || this.startTime == 0L);
    }

    public static double applyPercent(Object[] args) {
        double progress = (Double) args[0];
        double amount = (Double) args[1];
        // Returns progress percent of amount; for example, 25 percent of 80 gives 20.
        return amount / 100.0D * progress;
    }

    public double getResult(Object[] args) {
        return this.result;
    }

    public double getTarget(Object[] args) {
        return this.target;
    }

    public int getTotal(Object[] args) {
        return this.total;
    }

    public void setTarget(Object[] args) {
        this.target = (Double) args[0];
    }

    public void setTotal(Object[] args) {
        this.total = (Integer) args[0];
    }

    public double getPercent(Object[] args) {
        return this.percent;
    }

    public void setReverse(Object[] args) {
        this.reverse = (Boolean) args[0];
    }

    public boolean isReverse(Object[] args) {
        return this.reverse;
    }
}
