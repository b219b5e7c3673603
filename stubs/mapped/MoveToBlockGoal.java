// Stand-in for the game engine's move-to-block goal: searches the blocks around the mob for a valid target, walks there and tells whether it has been reached.
package mapped;

public abstract class MoveToBlockGoal extends Goal {
   protected final Mob creature;
   protected final double speed;
   protected final int searchLength;
   protected BlockPos destination = BlockPos.ZERO;
   protected int runDelay;
   private boolean reached;

   public MoveToBlockGoal(Mob creature, double speed, int searchLength) {
      this.creature = creature;
      this.speed = speed;
      this.searchLength = searchLength;
      this.setMutexBits(new Object[]{5});
   }

   @Override
   public boolean canExecute(Object[] args) {
      if (this.runDelay > 0) {
         --this.runDelay;
         return false;
      }
      this.runDelay = 200 + this.creature.getRandom().nextInt(200);
      return this.searchForDestination();
   }

   @Override
   public boolean shouldContinueExecuting(Object[] args) {
      // The game's goal also gives up once its try counter passes 1200 ticks; this stub has no
      // such timeout and keeps running while the target stays valid.
      return this.isValidTarget(new Object[]{this.creature.world, this.destination});
   }

   @Override
   public void startExecuting(Object[] args) {
      this.creature.getNavigator().tryMoveToXYZ(this.destination.getX() + 0.5, this.destination.getY() + 1.0, this.destination.getZ() + 0.5, this.speed);
   }

   @Override
   public void updateTask(Object[] args) {
      double dx = this.destination.getX() + 0.5 - this.creature.posX;
      double dz = this.destination.getZ() + 0.5 - this.creature.posZ;
      // Only horizontal distance counts here, whereas the game measures the full 3D distance to
      // the block above the destination.
      this.reached = dx * dx + dz * dz <= 1.0;
      if (!this.reached && this.creature.getNavigator().noPath()) {
         this.startExecuting(new Object[0]);
      }
   }

   protected boolean isTargetReached(Object[] args) {
      return this.reached;
   }

   /** The nearest valid block within searchLength horizontally and one block up or down. */
   private boolean searchForDestination() {
      BlockPos at = new BlockPos(this.creature);
      for (int r = 0; r <= this.searchLength; r++) {
         for (int dy = -1; dy <= 1; dy++) {
            for (int dx = -r; dx <= r; dx++) {
               for (int dz = -r; dz <= r; dz++) {
                  if (Math.max(Math.abs(dx), Math.abs(dz)) != r) {
                     continue;
                  }
                  BlockPos p = new BlockPos(at.getX() + dx, at.getY() + dy, at.getZ() + dz);
                  if (this.isValidTarget(new Object[]{this.creature.world, p})) {
                     this.destination = p;
                     return true;
                  }
               }
            }
         }
      }
      return false;
   }

   protected abstract boolean isValidTarget(Object[] args);
}
