// Stand-in for the game engine's wall-sign-like block properties: the facing.
package mapped;

public class FacingProperties {
   public static final Property FACING = EnumProperty.create("facing", Direction.class);
}
