/*
 * A final subclass of Module2 that adds no members of its own.
 */
package mapped;

public final class FinalNode extends Module2 {
}
