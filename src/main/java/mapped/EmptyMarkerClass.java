/*
 * Declares an empty public class with no fields or methods.
 */
package mapped;

public class EmptyMarkerClass {

}
