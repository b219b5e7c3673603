/*
 * Single-method predicate over an untyped argument array.
 */
package mapped;

public interface Matcher {

	boolean test(Object[] args);
}
