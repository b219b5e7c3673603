/*
 * Declares an empty package-private class with no members.
 */
package mapped;

class Marker {
}
