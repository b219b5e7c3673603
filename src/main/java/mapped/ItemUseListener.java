/*
 * Listener that adds a container-open callback to the base event method.
 */
package mapped;

public interface ItemUseListener extends BaseListener {
   void onContainerOpen(Object[] args);
}
