/*
 * Marker interface that adds nothing to Iterable.
 */
package mapped;

public interface ItemIterable extends Iterable {

}
