/*
 * Immutable pair of two strings. Building one raises the shared MessageEvent counter by one when
 * Entity.isReady() reports true.
 */
package mapped;

public final class KeyValuePair extends ConstantSupplier {

    private final String key;
    private final String value;

    public KeyValuePair(String key, String value) {
        super();
        // The counter is read before the fields are set and written back only in that case, so a
        // counter of 5 becomes 6.
        int counter = MessageEvent.getCounter();
        int nextCounter = counter;
        this.key = key;
        this.value = value;
        if (Entity.isReady()) {
            ++nextCounter;
            MessageEvent.setCounter(nextCounter);
        }

    }

    public String getKey(Object... args) {
        return this.key;
    }

    public String getValue(Object... args) {
        return this.value;
    }
}
