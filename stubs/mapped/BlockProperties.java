// Stand-in for the game engine's piston base block: its state's facing, powered and extended properties.
package mapped;

public class BlockProperties extends BlockState {
   public static final EnumProperty2 FACING = EnumProperty2.ofAll(new Object[]{"facing"});
   public static final BooleanProperty2 POWERED = BooleanProperty2.create(new Object[]{"powered"});
   public static final BooleanProperty2 EXTENDED = BooleanProperty2.create(new Object[]{"extended"});

   public BlockProperties() {
      super(Modifier.PRESET_05);
   }

   @Override
   protected StateBuilder createHelper(Object[] args) {
      return new StateBuilder(this, FACING, POWERED, EXTENDED);
   }
}
