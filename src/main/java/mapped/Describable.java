/*
 * Contract for objects that can produce a text description of themselves.
 */
package mapped;

public interface Describable {
   String describe(Object[] params);
}
