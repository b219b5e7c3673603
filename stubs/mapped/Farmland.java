// Stand-in for the game engine's layered (moisture/layers) block property holder.
package mapped;

public class Farmland {
   public static final Property MOISTURE = RotationProperties.range("moisture", 0, 8);
}
