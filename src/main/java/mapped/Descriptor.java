/*
 * Contract for a keyed entry that exposes its key, validity, type and label.
 */
package mapped;

public interface Descriptor {
    String getKey(final Object[] p0);

    boolean isValid(final Object[] p0);

    Class getType(final Object[] p0);

    String getLabel(final Object[] p0);
}
