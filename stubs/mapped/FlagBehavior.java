// Stand-in for the game engine's slab block whose double (full) variant is fixed at construction.
package mapped;

public class FlagBehavior extends BlockState {
   protected final boolean full;

   protected FlagBehavior(boolean full) {
      super(Modifier.PRESET_02);
      this.full = full;
   }

   @Override
   public boolean isOpaqueCube(Object[] args) {
      return this.full;
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return this.full;
   }
}
