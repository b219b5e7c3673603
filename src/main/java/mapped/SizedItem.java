/*
 * Immutable holder of a single int size, set once by the constructor.
 */
package mapped;

public final class SizedItem extends ConstantSupplier {

    private final int size;

    public SizedItem(int size) {
        this.size = size;
    }

    public int getSize(Object... args) {
        return this.size;
    }
}
