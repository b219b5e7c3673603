/*
 * Navigator that remembers the last block or entity position a path was requested for. On the next
 * tick it points the mob's look controller at that position unless the mob is already close to it.
 */
package mapped;

public class PathingMover extends Tameable {
   private BlockPos lastPoint;

   public PathingMover(Entity2 mob, World world) {
      super(mob, world);
   }

   @Override
   public SlotIterator createPath(Object[] args) {
      BlockPos target = (BlockPos)args[0];
      this.lastPoint = target;
      return super.createPath(new Object[]{target});
   }

   @Override
   public SlotIterator createPathToEntity(Object[] args) {
      Entity target = (Entity)args[0];
      this.lastPoint = new BlockPos(target);
      return super.createPathToEntity(new Object[]{target});
   }

   @Override
   public boolean moveToEntity(Object[] args) {
      Entity target = (Entity)args[0];
      double speed = (Double)args[1];
      // Calling this class's createPathToEntity records lastPoint before the move starts.
      SlotIterator path = this.createPathToEntity(new Object[]{target});
      return this.moveAlong(new Object[]{path, speed});
   }

   @Override
   public void tick(Object[] args) {
      PathNavigator.tickStatic();
      if (!this.isFinished(new Object[0])) {
         super.tick(new Object[0]);
      }

      if (this.lastPoint != null) {
         // With width 0.6 the threshold is 0.36, so the mob must be at least 0.6 blocks from the
         // point.
         double minDistanceSq = (double)(this.entity.width * this.entity.width);
         // When the mob stands above the target, distance is also measured to the point at the
         // mob's own floored Y. A mob straight above the target, within its width, therefore skips
         // the look update.
         if (this.entity.distanceSqTo(new Object[]{this.lastPoint}) >= minDistanceSq
            && (
               this.entity.posY <= (double)this.lastPoint.getY(new Object[0])
                  || this.entity.distanceSqTo(new Object[]{new BlockPos(this.lastPoint.getX(new Object[0]), MathHelper.floor(new Object[]{Double.valueOf(this.entity.posY)}), this.lastPoint.getZ(new Object[0]))}) >= minDistanceSq
            )) {
            this.entity
               .getLookController(new Object[0])
               .setTarget(new Object[]{
                  (double)this.lastPoint.getX(new Object[0]),
                  (double)this.lastPoint.getY(new Object[0]),
                  (double)this.lastPoint.getZ(new Object[0]),
                  this.speed
               });
         }

         // lastPoint is cleared every tick, so each recorded point is considered for one tick
         // only.
         this.lastPoint = null;
      }
   }
}
