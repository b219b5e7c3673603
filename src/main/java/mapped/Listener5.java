/*
 * Callback pair for being told when something is added and when it is removed.
 */
package mapped;

public interface Listener5 {

	void onAdded(Object[] args);

	void onRemoved(Object[] args);
}
