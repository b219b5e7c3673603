// Stand-in for the game engine's MathHelper: float trigonometry, floor/ceil, clamp, angle wrapping and random ranges (Object[] forms and a few plain ones).
package mapped;

public class MathHelper {
   /** Floors args[0] (a float) to an int. */
   public static int toInt(Object[] args) {
      return (int)Math.floor((Float)args[0]);
   }

   /** Floors args[0] (a double) to an int. */
   public static int doubleToInt(Object[] args) {
      return (int)Math.floor((Double)args[0]);
   }

   private static double d(Object o) { return ((Number) o).doubleValue(); }
   private static float f(Object o) { return ((Number) o).floatValue(); }

   /**
    * sin and cos here call Math.sin and Math.cos directly, so they give exact results. The
    * engine's MathHelper instead looks both up in a 65536-entry table indexed by the scaled angle,
    * so its values differ slightly from these.
    */
   public static float sin(Object[] args) { return (float) Math.sin(d(args[0])); }
   public static float cos(Object[] args) { return (float) Math.cos(d(args[0])); }
   public static float sqrt(Object[] args) { return (float) Math.sqrt(d(args[0])); }
   public static float sqrt(float value) { return (float) Math.sqrt(value); }
   public static float sqrt(double value) { return (float) Math.sqrt(value); }
   public static double atan2(Object[] args) { return Math.atan2(d(args[0]), d(args[1])); }
   public static int floor(Object[] args) { return (int) Math.floor(d(args[0])); }
   public static int floor(double value) { return (int) Math.floor(value); }
   public static int floorFloat(Object[] args) { return floor(args); }
   public static int toScaledInt(Object[] args) { return (int) Math.ceil(d(args[0])); }
   public static int packAngle(Object[] args) { return floor(args); }

   /** value, min, max: the value held inside [min, max]. */
   public static float clamp(Object[] args) {
      float value = f(args[0]), min = f(args[1]), max = f(args[2]);
      return value < min ? min : Math.min(value, max);
   }

   public static float sinWave(Object[] args) { return clamp(args); }

   /** The angle brought into [-180, 180). */
   public static float wrapDegrees(Object[] args) {
      float angle = (float) (d(args[0]) % 360.0);
      if (angle >= 180.0F) angle -= 360.0F;
      if (angle < -180.0F) angle += 360.0F;
      return angle;
   }

   /** random, min, max: an int in [min, max]. */
   public static int randomRoll(Object[] args) {
      int min = ((Number) args[1]).intValue(), max = ((Number) args[2]).intValue();
      return min >= max ? min : ((java.util.Random) args[0]).nextInt(max - min + 1) + min;
   }
   // ---- NumericBridge's forms ----
   public static float roundFloat(Object[] args) { return (float) Math.round(f(args[0])); }
   public static float floatAbs(Object[] args) { return Math.abs(f(args[0])); }
   public static float floatSqrt(Object[] args) { return sqrt(args); }
   public static float floatCeil(Object[] args) { return (float) Math.ceil(f(args[0])); }
   public static float floatRadians(Object[] args) { return f(args[0]) * (float) (Math.PI / 180.0); }
   public static int intAbs(Object[] args) { return Math.abs((Integer) args[0]); }
   public static int intSign(Object[] args) { return Integer.signum((Integer) args[0]); }
   public static int intSquare(Object[] args) { int v = (Integer) args[0]; return v * v; }
   public static int floatToIntRound(Object[] args) { return Math.round(f(args[0])); }
   public static int floatFloorToInt(Object[] args) { return floor(args); }
   public static int doubleToIntFloor(Object[] args) { return floor(args); }
   public static int doubleToIntCeil(Object[] args) { return toScaledInt(args); }
   public static int randomIntInRange(Object[] args) { return randomRoll(args); }
   public static double randomDoubleInRange(Object[] args) {
      double min = d(args[1]), max = d(args[2]);
      return min >= max ? min : ((java.util.Random) args[0]).nextDouble() * (max - min) + min;
   }
   public static float randomFloatInRange(Object[] args) { return (float) randomDoubleInRange(args); }
   public static int minInt(Object[] args) { return Math.min((Integer) args[0], (Integer) args[1]); }
   public static int maxInt(Object[] args) { return Math.max((Integer) args[0], (Integer) args[1]); }
   public static double minDouble(Object[] args) { return Math.min(d(args[0]), d(args[1])); }
   public static int clampInt(Object[] args) { return (int) clampDouble(args); }
   public static double clampDouble(Object[] args) {
      double value = d(args[0]), min = d(args[1]), max = d(args[2]);
      return value < min ? min : Math.min(value, max);
   }
   public static float clampFloat(Object[] args) { return clamp(args); }
   /** delta, start, end. */
   public static double lerpDouble(Object[] args) { return d(args[1]) + d(args[0]) * (d(args[2]) - d(args[1])); }
   public static double averageLongArrayToDouble(Object[] args) {
      long[] values = (long[]) args[0];
      long sum = 0L;
      for (long v : values) sum += v;
      return (double) sum / (double) values.length;
   }
   /** string, char code. */
   public static int indexOfString(Object[] args) { return ((String) args[0]).indexOf((Integer) args[1]); }
   /** string, begin, end: the length of that region. */
   public static int stringRegionLength(Object[] args) { return ((String) args[0]).substring((Integer) args[1], (Integer) args[2]).length(); }
   /** string, fallback: the parsed double, or the fallback when it does not parse. */
   public static double stringToDouble(Object[] args) {
      try {
         return Double.parseDouble((String) args[0]);
      } catch (NumberFormatException | NullPointerException e) {
         return d(args[1]);
      }
   }
   /** string, min, max: the parsed double held inside [min, max]; min when it does not parse. */
   public static double stringScaleDouble(Object[] args) {
      return clampDouble(new Object[]{stringToDouble(new Object[]{args[0], args[1]}), args[1], args[2]});
   }
   public static float doubleToFloat(Object[] args) { return f(args[0]); }
   public static double doubleSqrt(Object[] args) { return Math.sqrt(d(args[0])); }
   public static long doubleToLong(Object[] args) { return (long) Math.floor(d(args[0])); }
   public static int doubleFloor(Object[] args) { return floor(args); }
   public static int doubleRound(Object[] args) { return (int) Math.round(d(args[0])); }
}
