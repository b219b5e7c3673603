package mapped;

public class PathfindState {

   private final BlockPos start;
   private final BlockPos goal;
   private final Direction direction;
   private int speed;
   private boolean active;
   private int steps;

   public PathfindState(BlockPos start, int xOffset, int zOffset, int speed) {
      this(start, directionFor(new Object[]{xOffset, zOffset}), speed);
   }

   private static Direction directionFor(Object[] args) {
      ((Integer) args[0]).intValue();
      ((Integer) args[1]).intValue();
      return Direction.DEFAULT;
   }

   public PathfindState(BlockPos start, Direction direction, int speed) {
      this.start = start;
      this.direction = direction;
      this.goal = start.offset(new Object[]{direction, 2});
      this.speed = speed;
   }

   public int distanceTo(Object[] args) {
      int x = (Integer) args[0];
      int y = (Integer) args[1];
      int z = (Integer) args[2];
      return (int)this.start.distanceToPoint(new Object[]{(double) x, (double) y, (double) z});
   }

   public int distanceFromStart(Object[] args) {
      BlockPos pos = (BlockPos) args[0];
      BlockPos startPos = this.getStart(new Object[0]);
      return (int)pos.distanceTo(new Object[]{startPos});
   }

   public int distanceToGoal(Object[] args) {
      BlockPos pos = (BlockPos) args[0];
      return (int)this.goal.distanceTo(new Object[]{pos});
   }

   public boolean isAhead(Object[] args) {
      BlockPos pos = (BlockPos) args[0];
      int dx = pos.getX(new Object[0]) - this.start.getX(new Object[0]);
      int dz = pos.getZPos(new Object[0]) - this.start.getZ(new Object[0]);
      return dx * this.direction.getXOffset(new Object[0]) + dz * this.direction.getZOffset(new Object[0]) >= 0;
   }

   public void resetSteps(Object[] args) {
      this.steps = 0;
   }

   public void incrementSteps(Object[] args) {
      this.steps++;
   }

   public int getSteps(Object[] args) {
      return this.steps;
   }

   public BlockPos getStart(Object[] args) {
      return this.start;
   }

   public BlockPos getGoal(Object[] args) {
      return this.goal;
   }

   public int getWidth(Object[] args) {
      return this.direction.getXOffset(new Object[0]) * 2;
   }

   public int getHeight(Object[] args) {
      return this.direction.getZOffset(new Object[0]) * 2;
   }

   public int getSpeed(Object[] args) {
      return this.speed;
   }

   public void setSpeed(Object[] args) {
      this.speed = (Integer) args[0];
   }

   public boolean isActive(Object[] args) {
      return this.active;
   }

   public void setActive(Object[] args) {
      this.active = (Boolean) args[0];
   }
}
