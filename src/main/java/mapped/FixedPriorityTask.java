/*
 * Block state that reports itself repeatable and returns a range of 15 for any environment,
 * position, state and direction, ignoring all four arguments.
 */
package mapped;

public class FixedPriorityTask extends BlockState {
   public FixedPriorityTask(Modifier modifier, Material material) {
      super(modifier, material);
   }

   @Override
   public boolean isRepeatable(Object[] args) {
      return true;
   }

   @Override
   public int getRange(Object[] args) {
      Environment environment = (Environment)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource2 state = (DataSource2)args[2];
      Direction direction = (Direction)args[3];
      return 15;
   }
}
