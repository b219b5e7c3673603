package mapped;

/**
 * Keeps the last 240 long samples in a ring buffer and overwrites the oldest sample once the
 * buffer is full.
 */
public class SampleHistory {

    private final long[] buffer = new long[240];
    private int value;
    private int count;
    private int head;

    public void record(Object... args) {
        long sample = (Long) args[0];
        int[] cache = BlockVector.getCache();
        this.buffer[this.head] = sample;
        // head wraps from 239 back to 0, so it names the slot the next sample will fill.
        if (++this.head == 240) {
            this.head = 0;
        }

        if (this.count < 240) {
            this.value = 0;
            ++this.count;
        }

        // value becomes the slot after head, so head 239 gives 240 % 240 = 0.
        this.value = this.wrapIndex(new Object[] { this.head + 1 });
    }

    public int computeRate(Object... args) {
        // Divides the first argument by 16666666, multiplies by the second and truncates, so
        // 33333332 with 60 gives 120.
        return (int) ((double) ((Long) args[0]).longValue() / 1.6666666E7D * (double) ((Integer) args[1]).intValue());
    }

    public int getValue(Object... args) {
        return this.value;
    }

    public int getHead(Object... args) {
        return this.head;
    }

    public int wrapIndex(Object... args) {
        return ((Integer) args[0]).intValue() % 240;
    }

    public long[] getBuffer(Object... args) {
        return this.buffer;
    }
}
