// Stand-in for the game engine's pillar block: its state holds the axis (FACING).
package mapped;

public class FlagBaseTask extends BlockState {
   public static final EnumProperty FACING = EnumProperty.create("axis", Direction.Axis.class);

   protected FlagBaseTask(Modifier modifier, Material mapColor) {
      super(modifier, mapColor);
   }

   @Override
   protected StateBuilder createHelper(Object[] args) {
      return new StateBuilder(this, FACING);
   }
}
