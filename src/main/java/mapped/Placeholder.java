/*
 * Empty package-private class with no members or behaviour.
 */
package mapped;

class Placeholder {
}
