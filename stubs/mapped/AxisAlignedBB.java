// Stand-in for the game engine's AxisAlignedBB: an axis-aligned box.
package mapped;

public class AxisAlignedBB {
   public final double minX;
   public final double minY;
   public final double minZ;
   public final double maxX;
   public final double maxY;
   public final double maxZ;

   public AxisAlignedBB(double x1, double y1, double z1, double x2, double y2, double z2) {
      this.minX = Math.min(x1, x2);
      this.minY = Math.min(y1, y2);
      this.minZ = Math.min(z1, z2);
      this.maxX = Math.max(x1, x2);
      this.maxY = Math.max(y1, y2);
      this.maxZ = Math.max(z1, z2);
   }

   public AxisAlignedBB(BlockPos pos) {
      this(pos.getX(), pos.getY(), pos.getZ(), pos.getX() + 1, pos.getY() + 1, pos.getZ() + 1);
   }

   public static AxisAlignedBB create(Object... args) {
      return new AxisAlignedBB(d(args[0]), d(args[1]), d(args[2]), d(args[3]), d(args[4]), d(args[5]));
   }

   /** grow(d) or grow(dx, dy, dz). */
   public AxisAlignedBB grow(Object... args) {
      double gx = d(args[0]);
      double gy = args.length > 2 ? d(args[1]) : gx;
      double gz = args.length > 2 ? d(args[2]) : gx;
      return new AxisAlignedBB(this.minX - gx, this.minY - gy, this.minZ - gz, this.maxX + gx, this.maxY + gy, this.maxZ + gz);
   }

   public AxisAlignedBB offset(Object... args) {
      if (args[0] instanceof BlockPos) {
         BlockPos p = (BlockPos)args[0];
         return this.offset(p.getX(), p.getY(), p.getZ());
      }
      return new AxisAlignedBB(this.minX + d(args[0]), this.minY + d(args[1]), this.minZ + d(args[2]), this.maxX + d(args[0]), this.maxY + d(args[1]), this.maxZ + d(args[2]));
   }

   public boolean intersects(Object... args) {
      AxisAlignedBB o = (AxisAlignedBB)args[0];
      return this.minX < o.maxX && this.maxX > o.minX && this.minY < o.maxY && this.maxY > o.minY && this.minZ < o.maxZ && this.maxZ > o.minZ;
   }

   private static double d(Object o) {
      return ((Number)o).doubleValue();
   }

   @Override
   public String toString() {
      return "box[" + this.minX + ", " + this.minY + ", " + this.minZ + " -> " + this.maxX + ", " + this.maxY + ", " + this.maxZ + "]";
   }

   /** expand(dx, dy, dz): the same as grow. */
   public AxisAlignedBB expand(Object... args) {
      // This grows both ways, the same as grow. The engine's expand moves only the side toward
      // each value's sign.
      return this.grow(args);
   }
}
