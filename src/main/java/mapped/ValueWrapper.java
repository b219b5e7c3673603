/*
 * Wraps an ItemStack and forwards validity, count, capacity, minimum count, hashing, equality and
 * text to it.
 */
package mapped;

public class ValueWrapper {
    private ItemStack target;

    public ValueWrapper(ItemStack itemStack) {
        this.target = itemStack;
    }

    public ItemStack getTarget(Object[] args) {
        return this.target;
    }

    public boolean isValid(Object[] args) {
        return this.target.isValid(new Object[0]);
    }

    public int getCount(Object[] args) {
        return this.target.getCount(new Object[0]);
    }

    public int getCapacity(Object[] args) {
        return this.target.getMaxCount(new Object[0]);
    }

    public int getMinCount(Object[] args) {
        return this.target.getMinCount(new Object[0]);
    }

    @Override
    public int hashCode() {
        // Same hash as the wrapped stack, which matches equals comparing the wrapped stacks.
        return this.target.hashCode();
    }

    @Override
    public boolean equals(Object obj) {
        // Another wrapper is unwrapped before comparing. Any other object, including a bare
        // ItemStack, is passed straight to the stack's equals.
        return this.target.equals(obj instanceof ValueWrapper ? ((ValueWrapper)obj).target : obj);
    }

    @Override
    public String toString() {
        return this.target.toString();
    }
}
