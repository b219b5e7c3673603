// Stand-in for the game engine's BlockPos: an immutable integer block position.
package mapped;

public class BlockPos {
   public static final BlockPos ZERO = new BlockPos(0, 0, 0);
   protected int x;
   protected int y;
   protected int z;

   public BlockPos(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public BlockPos(double x, double y, double z) {
      this((int)Math.floor(x), (int)Math.floor(y), (int)Math.floor(z));
   }

   public BlockPos(Entity entity) {
      this(entity.posX, entity.posY, entity.posZ);
   }

   /** The block a particle is in. */
   public BlockPos(Particle particle) {
      this(particle.posX, particle.posY, particle.posZ);
   }

   public BlockPos(Vec3 vec) {
      this(vec.x, vec.y, vec.z);
   }

   public int getX(Object... args) {
      return this.x;
   }

   public int getY(Object... args) {
      return this.y;
   }

   public int getZ(Object... args) {
      return this.z;
   }

   public int getZPos(Object... args) {
      return this.z;
   }

   /** add(dx, dy, dz) with ints or doubles. */
   public BlockPos add(Object... args) {
      // Each delta is cut to an int before it is added, unlike the game's add(double, double,
      // double), which adds the doubles and floors the sum; from x 0, add(-0.5, 0, 0) gives x 0
      // here but -1 there.
      return new BlockPos(this.x + ((Number)args[0]).intValue(), this.y + ((Number)args[1]).intValue(), this.z + ((Number)args[2]).intValue());
   }

   /** offset(direction) or offset(direction, n). */
   public BlockPos offset(Object... args) {
      if (args[0] instanceof Number) { // offset(dx, dy, dz), as RayCellIterator calls it
         return new BlockPos(this.x + ((Number)args[0]).doubleValue(), this.y + ((Number)args[1]).doubleValue(), this.z + ((Number)args[2]).doubleValue());
      }
      Direction d = (Direction)args[0];
      int n = args.length > 1 ? ((Number)args[1]).intValue() : 1;
      return new BlockPos(this.x + d.getXOffset() * n, this.y + d.getYOffset() * n, this.z + d.getZOffset() * n);
   }

   public BlockPos up(Object... args) {
      return this.offset(Direction.UP, args.length > 0 ? args[0] : 1);
   }

   public BlockPos upBy(Object... args) {
      return this.up(args);
   }

   public BlockPos down(Object... args) {
      return this.offset(Direction.DOWN, args.length > 0 ? args[0] : 1);
   }

   public BlockPos below(Object... args) {
      return this.down(args);
   }

   /**
    * This stub returns a new equal position, unlike the game's BlockPos, which returns the same
    * instance.
    */
   public BlockPos toImmutable(Object... args) {
      return new BlockPos(this.x, this.y, this.z);
   }

   /** Squared distance to another position (distanceTo) or to a point x, y, z (distanceToPoint). */
   public double distanceTo(Object... args) {
      if (args[0] instanceof BlockPos) {
         BlockPos o = (BlockPos)args[0];
         return this.distanceToPoint((double)o.x, (double)o.y, (double)o.z);
      }
      return this.distanceToPoint(args);
   }

   public double distanceToPoint(Object... args) {
      double dx = this.x - ((Number)args[0]).doubleValue();
      double dy = this.y - ((Number)args[1]).doubleValue();
      double dz = this.z - ((Number)args[2]).doubleValue();
      return dx * dx + dy * dy + dz * dz;
   }

   // Obfuscation leftovers: static calls with no effect on the position.
   public static int[] snapshot() {
      return new int[0];
   }

   public static void broadcast(Entity[] entities) {
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof BlockPos && ((BlockPos)o).x == this.x && ((BlockPos)o).y == this.y && ((BlockPos)o).z == this.z;
   }

   @Override
   public int hashCode() {
      return (this.y + this.z * 31) * 31 + this.x;
   }

   @Override
   public String toString() {
      return "BlockPos{x=" + this.x + ", y=" + this.y + ", z=" + this.z + "}";
   }

   public static class MutableBlockPos extends BlockPos {
      public MutableBlockPos() {
         super(0, 0, 0);
      }

      public MutableBlockPos(int x, int y, int z) {
         super(x, y, z);
      }

      public MutableBlockPos setPos(int x, int y, int z) {
         this.x = x;
         this.y = y;
         this.z = z;
         return this;
      }

      public static void setX(MutableBlockPos pos, int x) {
         pos.x = x;
      }

      public static void setY(MutableBlockPos pos, int y) {
         pos.y = y;
      }

      public static void setZ(MutableBlockPos pos, int z) {
         pos.z = z;
      }

      @Override
      public BlockPos toImmutable(Object... args) {
         return new BlockPos(this.x, this.y, this.z);
      }
   }
}
