/*
 * Package-private class with no fields, methods or behavior.
 */
package mapped;

class EmptyHelper {
}
