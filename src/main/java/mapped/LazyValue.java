/*
 * Computes its value on the first getValue call and caches it. The flag is set before computing,
 * so a null result is also kept and computeValue does not run again.
 */
package mapped;

public abstract class LazyValue {

    private Object cachedValue;
    private boolean initialized = false;

    public Object getValue(Object... args) {
        if (!this.initialized) {
            this.initialized = true;
            this.cachedValue = this.computeValue(new Object[0]);
        }

        return this.cachedValue;
    }

    protected abstract Object computeValue(Object... args);
}
