// Stand-in for the game engine's door-interact goal: when the mob bumps into something on its path, the block ahead on the path becomes the goal's position; the forcer records positions held open.
package mapped;

import java.util.HashSet;
import java.util.Set;

public abstract class PositionedGoal extends Goal {
   protected Entity2 owner;
   protected BlockPos pos = BlockPos.ZERO;
   protected Forcer forcer = new Forcer();
   private boolean passed;

   public PositionedGoal(Entity2 owner) {
      this.owner = owner;
   }

   @Override
   public boolean canExecute(Object[] args) {
      if (!this.owner.collidedHorizontally) {
         return false;
      }
      SlotIterator path = this.owner.getNavigator().getPath();
      if (path == null || path.isDone(new Object[0])) {
         return false;
      }
      // Takes the current waypoint with no door check, unlike the game's goal, which needs a door
      // there.
      Waypoint p = path.getItem(new Object[]{path.getIndex(new Object[0])});
      this.pos = new BlockPos(p.x, p.y, p.z);
      return true;
   }

   @Override
   public boolean shouldContinueExecuting(Object[] args) {
      return !this.passed;
   }

   @Override
   public void startExecuting(Object[] args) {
      this.passed = false;
   }

   /** Done once the mob has walked past the position (within 1.5 blocks of it). */
   @Override
   public void updateTask(Object[] args) {
      double dx = this.pos.getX() + 0.5 - this.owner.posX;
      double dz = this.pos.getZ() + 0.5 - this.owner.posZ;
      this.passed = dx * dx + dz * dz < 2.25;
   }

   /** Holds positions forced open: setForced(world, pos, forced). */
   public static class Forcer {
      public final Set<BlockPos> forced = new HashSet<>();

      public void setForced(Object[] args) {
         if ((Boolean)args[2]) {
            this.forced.add((BlockPos)args[1]);
         } else {
            this.forced.remove(args[1]);
         }
      }
   }
}
