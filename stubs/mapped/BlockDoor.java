// Stand-in for the game engine's two-high door block: facing, hinge side and which half.
package mapped;

public class BlockDoor extends PlaceableBlock {
   public enum Hinge { LEFT, RIGHT }

   public enum Half { UPPER, LOWER }

   public static final Property FACING = EnumProperty.create("facing", Direction.class);
   public static final Property HINGE = EnumProperty.create("hinge", Hinge.class);
   public static final Property HALF = EnumProperty.create("half", Half.class);

   public BlockDoor(Modifier modifier) {
      super(modifier, FACING, HINGE, HALF);
   }
}
