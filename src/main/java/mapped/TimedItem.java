/*
 * Mutable holder of a long time; setTime needs a boxed Long, so an Integer argument fails the
 * cast.
 */
package mapped;

public final class TimedItem extends ConstantSupplier {

    private long time;

    public TimedItem(long time) {
        this.time = time;
    }

    public long getTime(Object... args) {
        return this.time;
    }

    public void setTime(Object... args) {
        this.time = ((Long) args[0]).longValue();
    }
}
