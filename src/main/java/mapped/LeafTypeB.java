/*
 * Final subclass of ConstantSupplier that declares no members of its own.
 */
package mapped;

public final class LeafTypeB extends ConstantSupplier {
}
