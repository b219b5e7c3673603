/*
 * Animated and ticking object that can also report whether it is active.
 */
package mapped;

public interface Interactable extends Animated, Ticker {
   boolean isActive(Object[] args);
}
