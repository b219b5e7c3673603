// Stand-in for the game engine's layer-count block property holder.
package mapped;

public class LayeredBlock {
   public static final Property ATTRIBUTE_A = RotationProperties.range("layers", 1, 8);
}
