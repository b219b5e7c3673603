/*
 * Empty subclass of ConstantSupplier that adds no fields or methods of its own.
 */
package mapped;

public class DefaultTag extends ConstantSupplier {
}
