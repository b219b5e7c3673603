/*
 * Declares one formatting operation that turns an argument array into a string.
 */
package mapped;

public interface Formatter {

	String format2(Object[] args);
}
