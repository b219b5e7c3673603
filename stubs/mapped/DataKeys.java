// Stand-in for the game engine's anvil-like block property holder: its damage step.
package mapped;

public class DataKeys {
   public static final Property DAMAGE = RotationProperties.range("damage", 0, 2);
}
