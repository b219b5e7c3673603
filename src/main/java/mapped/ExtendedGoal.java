/*
 * Marker interface that extends Marker3 and adds no methods.
 */
package mapped;

public interface ExtendedGoal extends Marker3 {
}
