// Stand-in for the game engine's Vec3: an immutable double vector.
package mapped;

public class Vec3 {
   // Obfuscation leftover: a static counter read and written around widget code.
   private static int counter;
   public final double x;
   public final double y;
   public final double z;

   public Vec3(double x, double y, double z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }

   public Vec3 add(Object... args) {
      if (args[0] instanceof Vec3) {
         Vec3 o = (Vec3)args[0];
         return new Vec3(this.x + o.x, this.y + o.y, this.z + o.z);
      }
      return new Vec3(this.x + ((Number)args[0]).doubleValue(), this.y + ((Number)args[1]).doubleValue(), this.z + ((Number)args[2]).doubleValue());
   }

   public double squareDistanceTo(Object... args) {
      Vec3 o = (Vec3)args[0];
      double dx = o.x - this.x;
      double dy = o.y - this.y;
      double dz = o.z - this.z;
      return dx * dx + dy * dy + dz * dz;
   }

   public static int getCounter() {
      return counter;
   }

   public static void setCounter(int value) {
      counter = value;
   }

   @Override
   public String toString() {
      return "(" + this.x + ", " + this.y + ", " + this.z + ")";
   }
}
