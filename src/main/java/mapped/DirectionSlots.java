/*
 * Reserves one consecutive block of slots per instance from DisplayListAllocator, one slot for
 * each Direction2 constant, and maps a direction to its slot as block start plus ordinal.
 */
package mapped;

public class DirectionSlots extends EffectParticle {
   private final int enumCount;

   public DirectionSlots(World world, BlockState2 state, BlockPos pos, int value) {
      super(world, state, pos, value);
      int directionCount = Direction2.values().length;
      this.enumCount = DisplayListAllocator.allocate(new Object[]{directionCount});
   }

   public int getIndexFor(Object[] objects) {
     Direction2 direction = (Direction2)objects[0];
     StateTracker state = (StateTracker)objects[1];

      // Returns -1 when the tracker reports the direction as not used. Otherwise a block starting
      // at 100 with ordinal 2 gives slot 102.
      return state.isNotUsed(new Object[]{direction})?-1:this.enumCount + direction.ordinal();
   }

    @Override
    public void initSlots(Object[] objects) {
        super.initSlots(new Object[0]);
        int base = this.enumCount;
        int directionCount = Direction2.values().length;
        DisplayListAllocator.release(new Object[]{base, directionCount});
    }
}
