/*
 * An empty tag interface implemented by several plain value holders in this package.
 */
package mapped;

public interface Marker {
}
