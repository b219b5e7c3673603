/*
 * Pairs a BufferBuilder with a BufferProcessor and offers one shared default instance.
 * publishState empties the buffer, then passes it to the processor.
 */
package mapped;

public class ServiceHolder {
    private BufferBuilder state;
    private BufferProcessor dispatcher;
    /**
     * Shared instance with a capacity of 0x200000 (2,097,152). getInstance always returns this
     * same object.
     */
    private static final ServiceHolder DEFAULT = new ServiceHolder(0x200000);

    public static ServiceHolder getInstance(Object[] args) {
        return DEFAULT;
    }

    public ServiceHolder(int capacity) {
        this.dispatcher = new BufferProcessor();
        this.state = new BufferBuilder(capacity);
    }

    public void publishState(Object[] args) {
        // Cleared first, so the processor always receives an empty buffer instead of leftovers
        // from an earlier publish.
        this.state.clear(new Object[0]);
        this.dispatcher.process(new Object[]{this.state});
    }

    public BufferBuilder getState(Object[] args) {
        return this.state;
    }
}
