/*
 * Immutable integer 3D grid position whose equality, hashing and ordering are all built from its
 * three coordinates, plus cross product and squared-distance helpers. compareTo delegates to
 * compareCoords, which orders by y, then z, then x, so sorted collections list positions layer by
 * layer. distanceSquaredTo boxes the other vector's coordinates as Doubles and reuses
 * distanceSquared. A static int array is held alongside the instances and is set to null when the
 * class loads.
 */
package mapped;

import com.google.common.base.MoreObjects;

public class BlockVector implements Comparable {
   /**
    * Shared zero vector; instances cannot change, so one object can serve every caller.
    */
   public static final BlockVector ORIGIN = new BlockVector(0, 0, 0);
   private final int x;
   private final int y;
   private final int z;
   /**
    * Static array shared by the whole class, set and read only through setCache and getCache and
    * null at class load.
    */
   private static int[] cache;

   static {
      setCache(null);
   }

   public BlockVector(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   /**
    * Floors each component so negative fractions round down: -0.5 becomes -1, where a plain int
    * cast would give 0.
    */
   public BlockVector(double x, double y, double z) {
      this(MathHelper.floor(new Object[]{Double.valueOf(x)}), MathHelper.floor(new Object[]{Double.valueOf(y)}), MathHelper.floor(new Object[]{Double.valueOf(z)}));
   }

   @Override
   public boolean equals(Object object) {
      if (this == object) {
         return true;
      } else if (!(object instanceof BlockVector)) {
         return false;
      } else {
         BlockVector other = (BlockVector)object;
         if (this.getX(new Object[0]) != other.getX(new Object[0])) {
            return false;
         } else if (this.getY(new Object[0]) != other.getY(new Object[0])) {
            return false;
         } else {
            return this.getZ(new Object[0]) == other.getZ(new Object[0]);
         }
      }
   }

   @Override
   public int hashCode() {
      // Mixes y, z and x with factor 31; e.g. (1,2,3) gives (2 + 3*31)*31 + 1 = 2946. Equal
      // vectors always hash equal because all three coordinates feed in.
      return (this.getY(new Object[0]) + this.getZ(new Object[0]) * 31) * 31 + this.getX(new Object[0]);
   }

   /**
    * Orders by y first, then z, then x, returning the raw difference of the first coordinate that
    * differs; e.g. (5,1,0) against (2,1,0) has equal y and z, so the result is 5 - 2 = 3.
    */
   public int compareCoords(Object[] args) {
      BlockVector other = (BlockVector)args[0];
      return this.getY(new Object[0]) == other.getY(new Object[0])
         ? (this.getZ(new Object[0]) == other.getZ(new Object[0]) ? this.getX(new Object[0]) - other.getX(new Object[0]) : this.getZ(new Object[0]) - other.getZ(new Object[0]))
         : this.getY(new Object[0]) - other.getY(new Object[0]);
   }

   public int getX(Object[] args) {
      return this.x;
   }

   public int getY(Object[] args) {
      return this.y;
   }

   public int getZ(Object[] args) {
      return this.z;
   }

   /**
    * Cross product in integer arithmetic; e.g. (1,0,0) cross (0,1,0) gives (0,0,1).
    */
   public BlockVector cross(Object[] args) {
      BlockVector other = (BlockVector)args[0];
      return new BlockVector(
         this.getY(new Object[0]) * other.getZ(new Object[0]) - this.getZ(new Object[0]) * other.getY(new Object[0]),
         this.getZ(new Object[0]) * other.getX(new Object[0]) - this.getX(new Object[0]) * other.getZ(new Object[0]),
         this.getX(new Object[0]) * other.getY(new Object[0]) - this.getY(new Object[0]) * other.getX(new Object[0])
      );
   }

   /**
    * Expects three boxed Double values in args and measures from the cell's corner; no square root
    * is taken.
    */
   public double distanceSquared(Object[] args) {
      double px = (Double)args[0];
      double py = (Double)args[1];
      double pz = (Double)args[2];
      double dx = this.getX(new Object[0]) - px;
      double dy = this.getY(new Object[0]) - py;
      double dz = this.getZ(new Object[0]) - pz;
      return dx * dx + dy * dy + dz * dz;
   }

   /**
    * Adds 0.5 to each coordinate to measure from the cell centre; e.g. cell (0,0,0) to point
    * (1,0.5,0.5) gives 0.25.
    */
   public double distanceSquaredToCenter(Object[] args) {
      double px = (Double)args[0];
      double py = (Double)args[1];
      double pz = (Double)args[2];
      double dx = this.getX(new Object[0]) + 0.5 - px;
      double dy = this.getY(new Object[0]) + 0.5 - py;
      double dz = this.getZ(new Object[0]) + 0.5 - pz;
      return dx * dx + dy * dy + dz * dz;
   }

   public double distanceSquaredTo(Object[] args) {
      BlockVector other = (BlockVector)args[0];
      double otherX = other.getX(new Object[0]);
      double otherY = other.getY(new Object[0]);
      double otherZ = other.getZ(new Object[0]);
      // Fills the slots in x, y, z order as boxed Doubles, because distanceSquared casts each slot
      // to Double.
      Object[] coords = new Object[3];
      coords[2] = otherZ;
      coords[1] = otherY;
      coords[0] = otherX;
      return this.distanceSquared(coords);
   }

   @Override
   public String toString() {
      // Uses Guava's toStringHelper, giving output such as BlockVector{x=1, y=2, z=3}.
      return MoreObjects.toStringHelper(this).add("x", this.getX(new Object[0])).add("y", this.getY(new Object[0])).add("z", this.getZ(new Object[0])).toString();
   }

   @Override
   public int compareTo(Object o) {
      BlockVector other = (BlockVector)o;
      return this.compareCoords(new Object[]{other});
   }

   public static void setCache(int[] cache) {
      BlockVector.cache = cache;
   }

   public static int[] getCache() {
      return cache;
   }
}
