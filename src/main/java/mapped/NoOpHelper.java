/*
 * Empty package-private class with no fields or methods.
 */
package mapped;

class NoOpHelper {
}
