// Stand-in for the game engine's Direction: the six faces of a block with their offsets.
package mapped;

public enum Direction {
   DOWN(0, -1, 0, -1),
   UP(0, 1, 0, -1),
   NORTH(0, 0, -1, 2),
   SOUTH(0, 0, 1, 0),
   WEST(-1, 0, 0, 1),
   EAST(1, 0, 0, 3);

   // Other names the callers use for the same faces.
   public static final Direction SIDE_ONE = NORTH;
   public static final Direction SIDE_TWO = SOUTH;
   public static final Direction SIDE_THREE = WEST;
   public static final Direction SIDE_FOUR = EAST;
   public static final Direction DIRECTION_A = DOWN;
   public static final Direction DIRECTION_B = UP;
   public static final Direction DEFAULT = NORTH;
   /** No direction. */
   public static final Direction NONE = null;
   public static final Direction[] DIRECTIONS = values();
   /** The vertical axis, read as Direction.DOWN.Y by a caller. */
   public static final Axis Y = Axis.DOWN;
   private static final Direction[] HORIZONTALS = {SOUTH, WEST, NORTH, EAST};

   private final int dx;
   private final int dy;
   private final int dz;
   private final int horizontalIndex;

   Direction(int dx, int dy, int dz, int horizontalIndex) {
      this.dx = dx;
      this.dy = dy;
      this.dz = dz;
      this.horizontalIndex = horizontalIndex;
   }

   public int getXOffset(Object... args) {
      return this.dx;
   }

   public int getYOffset(Object... args) {
      return this.dy;
   }

   public int getZOffset(Object... args) {
      return this.dz;
   }

   public int getStepX(Object... args) {
      return this.dx;
   }

   public int getStepY(Object... args) {
      return this.dy;
   }

   public int getStepZ(Object... args) {
      return this.dz;
   }

   public int getId(Object... args) {
      return this.ordinal();
   }

   public int getHorizontalIndex(Object... args) {
      return this.horizontalIndex;
   }

   public Direction getOpposite(Object... args) {
      return values()[this.ordinal() ^ 1];
   }

   public Direction rotateClockwise(Object... args) {
      // Up and down return themselves here; the engine's Direction throws for them.
      return this.horizontalIndex < 0 ? this : HORIZONTALS[(this.horizontalIndex + 1) & 3];
   }

   public Direction rotateCounterClockwise(Object... args) {
      return this.horizontalIndex < 0 ? this : HORIZONTALS[(this.horizontalIndex + 3) & 3];
   }

   public Axis getAxis(Object... args) {
      return this.dx != 0 ? Axis.X_AXIS : (this.dz != 0 ? Axis.Z_AXIS : Axis.DOWN);
   }

   public static Direction fromId(Object... args) {
      // A negative id wraps here (-1 is EAST); the engine uses the absolute remainder (-1 is UP).
      return values()[Math.floorMod(((Number)args[0]).intValue(), 6)];
   }

   /** Horizontal direction by index 0..3 (south, west, north, east). */
   public static Direction fromIndex(Object... args) {
      return HORIZONTALS[Math.floorMod(((Number)args[0]).intValue(), 4)];
   }

   /** Horizontal direction a yaw angle (degrees) faces. */
   public static Direction fromRotation(Object... args) {
      return fromIndex((int)Math.floor(((Number)args[0]).doubleValue() / 90.0 + 0.5));
   }

   /** Axis of a block, as pillar blocks store it; DOWN stands for the vertical axis. */
   public enum Axis {
      DOWN,
      X_AXIS,
      Z_AXIS;
   }
}
