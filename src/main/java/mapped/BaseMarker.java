/*
 * Declares an empty abstract base type with no members or behaviour.
 */
package mapped;

public abstract class BaseMarker {
}
