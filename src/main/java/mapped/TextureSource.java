/*
 * Supplies a Binding through a single argument-array method.
 */
package mapped;

public interface TextureSource {
   Binding getBinding(Object[] args);
}
