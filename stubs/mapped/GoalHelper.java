// Stand-in for the game engine's random position generator: a random spot with ground around a mob within a horizontal and vertical range, optionally toward or away from a point.
package mapped;

import java.util.Random;

public class GoalHelper {
   /** findRandomPosition(mob, xz, y): any spot around the mob. */
   public static Vec3 findRandomPosition(Object... args) {
      return find((Entity2)args[0], (Integer)args[1], (Integer)args[2], null, 1);
   }

   /** applyPenalty(mob, xz, y): any spot around the mob. */
   public static Vec3 applyPenalty(Object... args) {
      return findRandomPosition(args);
   }

   /** findSuitablePosition(mob, xz, y, toward): a spot on the side of the given point. */
   public static Vec3 findSuitablePosition(Object... args) {
      return find((Entity2)args[0], (Integer)args[1], (Integer)args[2], (Vec3)args[3], 1);
   }

   /** moveToPosition(mob, xz, y, from): a spot on the far side from the given point. */
   public static Vec3 moveToPosition(Object... args) {
      return find((Entity2)args[0], (Integer)args[1], (Integer)args[2], (Vec3)args[3], -1);
   }

   private static Vec3 find(Entity2 mob, int xz, int y, Vec3 point, int sign) {
      Random r = mob.getRandom();
      for (int i = 0; i < 10; i++) {
         int dx = r.nextInt(2 * xz + 1) - xz;
         int dy = r.nextInt(2 * y + 1) - y;
         int dz = r.nextInt(2 * xz + 1) - xz;
         if (point != null && (dx * (point.x - mob.posX) + dz * (point.z - mob.posZ)) * sign < 0.0) {
            continue;
         }
         if (mob.world.getTopPosition(new BlockPos(MathHelper.floor(new Object[]{mob.posX}) + dx, 0, MathHelper.floor(new Object[]{mob.posZ}) + dz)).getY() == World.MIN_Y) {
            continue; // no ground there (an ungenerated column): no spot to walk to
         }
         return new Vec3(Math.floor(mob.posX) + dx, Math.max(0.0, Math.floor(mob.posY) + dy), Math.floor(mob.posZ) + dz);
      }
      return null;
   }
}
