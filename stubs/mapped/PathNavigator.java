// Stand-in for the game engine's path navigator: holds the mob's current path (a SlotIterator) and speed, and each tick steers the move helper to the current point, advancing when it is reached.
package mapped;

public class PathNavigator {
   // Obfuscation leftovers call these statically.
   private static boolean flag;
   protected Entity2 entity;
   protected World world;
   protected SlotIterator slotIterator;
   protected double speed;
   protected int ticks;

   public PathNavigator(Entity2 entity, World world) {
      this.entity = entity;
      this.world = world;
   }

   public static boolean getFlag() { return flag; }
   public static void setFlag(boolean v) { flag = v; }
   public static void refresh() { }
   public static void tickStatic() { }

   /** The base finds no path; navigators that can walk override it. */
   protected Object createPath(Object[] args) {
      return null;
   }

   private SlotIterator asPath(Object path) {
      return path instanceof SlotIterator ? (SlotIterator)path : path instanceof PathResult ? ((PathResult)path).toPath() : null;
   }

   public SlotIterator createPathToEntity(Object[] args) {
      return this.asPath(this.createPath(new Object[]{new BlockPos((Entity)args[0])}));
   }

   public SlotIterator getPathToXYZ(Object... args) {
      return this.asPath(this.createPath(new Object[]{new BlockPos(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue())}));
   }

   public boolean tryMoveToXYZ(Object... args) {
      return this.moveAlong(new Object[]{this.getPathToXYZ(args), ((Number)args[3]).doubleValue()});
   }

   public boolean tryMoveToEntityLiving(Object... args) {
      SlotIterator path = this.createPathToEntity(new Object[]{args[0]});
      return this.moveAlong(new Object[]{path, args.length > 1 ? ((Number)args[1]).doubleValue() : this.speed});
   }

   public boolean tryMoveToEntity(Object... args) { return this.tryMoveToEntityLiving(args); }

   public boolean moveToEntity(Object[] args) { return this.tryMoveToEntityLiving(args); }

   /** Follows the given path (args[0]) at the given speed (args[1]); false for no path. */
   public boolean moveAlong(Object[] args) {
      SlotIterator path = (SlotIterator)args[0];
      if (path == null || path.getSize(new Object[0]) == 0) {
         this.slotIterator = null;
         return false;
      }
      this.slotIterator = path;
      this.speed = ((Number)args[1]).doubleValue();
      return true;
   }

   /** moveTo(path, speed), or moveTo(entity, speed) toward a mob. */
   public boolean moveTo(Object... args) { return args[0] instanceof Entity ? this.tryMoveToEntityLiving(args) : this.moveAlong(args); }

   public void setSpeed(Object... args) { this.speed = ((Number)args[0]).doubleValue(); }

   public SlotIterator getPath(Object... args) { return this.slotIterator; }

   public void clearPath(Object... args) { this.slotIterator = null; }

   public boolean noPath(Object... args) { return this.slotIterator == null || this.slotIterator.isDone(new Object[0]); }
   public boolean isDone(Object... args) { return this.noPath(); }
   public boolean isIdle(Object... args) { return this.noPath(); }
   public boolean isFinished(Object... args) { return this.noPath(); }

   /**
    * Only the ground, or a y at or below 0, lets the path be followed here, unlike the engine's
    * ground navigator, which also moves a mob that is swimming or riding.
    */
   public boolean canNavigate(Object... args) { return this.entity.onGround || this.entity.posY <= 0.0; }

   protected boolean shouldExecute(Object[] args) { return this.canNavigate(); }

   protected Vec3 getStartPosition(Object[] args) { return new Vec3(this.entity.posX, this.entity.posY, this.entity.posZ); }

   /** Follows the path: a point within the entity's width counts as reached. */
   protected void updateTask(Object[] args) {
      Vec3 start = this.getStartPosition(new Object[0]);
      Vec3 point = this.slotIterator.computeCurrentBox(new Object[]{this.entity});
      double dx = point.x - start.x;
      double dz = point.z - start.z;
      if (dx * dx + dz * dz < (double)(this.entity.width * this.entity.width)) {
         this.slotIterator.advance(new Object[0]);
      }
      this.checkProgress(new Object[]{start});
   }

   /** Gives up a path that has run for too long. */
   protected void checkProgress(Object[] args) {
      // Any path is dropped after 400 ticks here, and the count carries over from one path to the
      // next, unlike the engine, which gives up a path when the mob stops making progress along
      // it.
      if (++this.ticks > 400) {
         this.ticks = 0;
         this.clearPath();
      }
   }

   protected void resetTask(Object[] args) {
      this.clearPath();
   }

   public void tick(Object[] args) {
      if (this.noPath()) {
         return;
      }
      if (this.shouldExecute(new Object[0])) {
         this.updateTask(new Object[0]);
      }
      if (!this.noPath()) {
         Vec3 point = this.slotIterator.computeCurrentBox(new Object[]{this.entity});
         this.entity.getMoveHelper().setTarget(new Object[]{point.x, point.y, point.z, this.speed});
      }
   }
}
