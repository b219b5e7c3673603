// Stand-in for the game engine's ground navigator: straight-line paths of block points, plus the flags goals set on it (tamed, sitting; a sitting mob does not walk).
package mapped;

public class Tameable extends PathNavigator {
   protected boolean tamed;
   protected boolean sitting;

   public Tameable(Entity2 entity, World world) {
      super(entity, world);
   }

   public void setTamed(Object... args) { this.tamed = (Boolean)args[0]; }
   public void setSitting(Object... args) { this.sitting = (Boolean)args[0]; }
   public boolean isSitting(Object... args) { return this.sitting; }

   /** A straight path from the entity's block to the target block (args[0]), one point per block. */
   @Override
   public SlotIterator createPath(Object[] args) {
      BlockPos target = (BlockPos)args[0];
      int x0 = MathHelper.floor(new Object[]{this.entity.posX});
      int z0 = MathHelper.floor(new Object[]{this.entity.posZ});
      int steps = Math.max(Math.abs(target.getX() - x0), Math.abs(target.getZ() - z0));
      if (steps > 64) {
         return null;
      }
      // Points run straight at the target's height through blocks; the engine's navigator paths
      // around them.
      Waypoint[] points = new Waypoint[steps + 1];
      for (int i = 0; i <= steps; i++) {
         double t = steps == 0 ? 1.0 : (double)i / steps;
         points[i] = new Waypoint((int)Math.round(x0 + (target.getX() - x0) * t), target.getY(), (int)Math.round(z0 + (target.getZ() - z0) * t));
      }
      return new SlotIterator(points);
   }

   @Override
   public SlotIterator createPathToEntity(Object[] args) {
      return this.createPath(new Object[]{new BlockPos((Entity)args[0])});
   }

   @Override
   protected boolean shouldExecute(Object[] args) {
      return !this.sitting && super.shouldExecute(args);
   }
}
