/*
 * Runnable bound to a world and a position that checks the block directly below for
 * Blocks2.TIMED_ITEM and, if found, queues a second task on the world. That inner task marks the
 * SignEntity there as updated and schedules a one-tick TIMED_ITEM update at the same spot.
 * TimedItemBehavior.submitUpdate creates this task and submits it to Schedulers.BACKGROUND.
 */
package mapped;

final class ScheduledUpdateTask implements Runnable {

   final World owner;
   final BlockPos position;

   ScheduledUpdateTask(World owner, BlockPos position) {
      this.owner = owner;
      this.position = position;
   }

   // Looks one block below and, if it holds the timed item block, has the world refresh its entity.
   @Override
   public void run() {
      int[] flags = Game.INSTANCE.getFlags();
      World owner = this.owner;
      BlockPos position = this.position;
      ChunkView chunk = owner.getChunk(new Object[]{position});
      // The block below is built from the stored position's x and z with y reduced by one.
      int y = this.position.getY(new Object[0]) - 1;
      BlockPos below = new BlockPos(this.position.getX(new Object[0]), y, this.position.getZ(new Object[0]));
      if (!chunk.contains(new Object[]{below})) {
      }

      // The owner is cast to TaskWorld only inside this branch, so a non-TaskWorld owner fails
      // only when the block below is TIMED_ITEM.
      if (this.owner.getDataSource(new Object[]{below}).lookup(new Object[0]) == Blocks2.TIMED_ITEM) {
         TaskWorld taskWorld = (TaskWorld)this.owner;
         // The captured position is the block below, not this task's own position.
         Runnable task = new Runnable() {
            final BlockPos capturedPos;
            final ScheduledUpdateTask outer;

            {
               this.outer = ScheduledUpdateTask.this;
               this.capturedPos = below;
            }

            @Override
            public void run() {
               World world = this.outer.owner;
               BlockPos pos = this.capturedPos;
               BaseEntity entity = world.getEntityAt(new Object[]{pos});
               if (entity instanceof SignEntity) {
                  ((SignEntity)entity).markUpdated(new Object[0]);
                  World target = this.outer.owner;
                  BlockPos targetPos = this.capturedPos;
                  TimedItemBehavior block = Blocks2.TIMED_ITEM;
                  // Same call shape as TimedItemBehavior.onFinish: the position, the block, then 1
                  // and 0.
                  target.scheduleUpdate(new Object[]{targetPos, block, 1, 0});
               }
            }
         };
         // The sign work is handed back to the world's own queue instead of being done inside this
         // task.
         taskWorld.schedule(new Object[]{task});
      }

      y--;
   }
}
