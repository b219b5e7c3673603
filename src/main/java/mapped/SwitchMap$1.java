/*
 * An empty class with no members.
 */
package mapped;

class SwitchMap$1 {
}
