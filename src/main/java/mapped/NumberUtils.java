/*
 * Static helpers for random numbers, interpolation, rounding and angle differences, each unpacking
 * boxed arguments from an Object array and sharing one Random. A static boolean flag is set true
 * at class initialization and cleared by angleDifference when Entity.isFlagged() is true.
 */
package mapped;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Random;

public class NumberUtils {
   private static final Random random = new Random();
   private static boolean flag = false;
   private static final long baseValue = 0x1d11dc0a22fc9b10L ^ 0x1d11dc0a22fc98f8L;

   static {
      // checkFlag returns true unconditionally, so this always sets flag.
      if (checkFlag()) {
         setFlag(true);
      }
   }

   public static boolean getFlag() {
      return flag;
   }

   private static IllegalArgumentException passThrough(IllegalArgumentException e) {
      return e;
   }

   public static float randomFloat(Object[] args) {
      float min = (Float) args[0];
      float max = (Float) args[1];
      // Returns min plus a whole number below (int)(max - min + 1). For example, min 2.5 and max 5
      // give 2.5, 3.5 or 4.5. A bound of 0 or less makes nextInt throw IllegalArgumentException.
      return (float)random.nextInt((int)(max - min + 1.0F)) + min;
   }

   public static long randomLong(Object[] args) {
      long min = (Long) args[0];
      long max = (Long) args[1];
      // Because nextDouble is below 1, min 10 and max 20 give 10..19.
      return min + (long)(random.nextDouble() * (double)(max - min));
   }

   public static int randomInt(Object[] args) {
      int min = (Integer) args[0];
      int max = (Integer) args[1];
      // Both ends are inclusive: 3 and 5 give nextInt(3)+3, which is 3, 4 or 5. If max is below
      // min, nextInt throws IllegalArgumentException.
      return random.nextInt(max - min + 1) + min;
   }

   public static double randomDouble(Object[] args) {
      double min = (Double) args[0];
      double max = (Double) args[1];
      return min + (max - min) * random.nextDouble();
   }

   // Rejects every call, whatever the arguments.
   public static double round(Object[] args) {
      double num = (Double) args[0];
      int places = (Integer) args[1];
      getFlag();
      throw new IllegalArgumentException();
   }

   public static int lerpInt(Object[] args) {
      int i1 = (Integer) args[0];
      int i2 = (Integer) args[1];
      double delta = (Double) args[2];
      // delta passes through float, and intValue truncates toward zero, so 0, 10 and 0.25 give 2.5
      // and then 2.
      return lerp(new Object[]{(double)i1, (double)i2, (double)(float)delta}).intValue();
   }

   public static Double lerp(Object[] args) {
      double min = (Double) args[0];
      double max = (Double) args[1];
      double delta = (Double) args[2];
      return min + (max - min) * delta;
   }

   public static double roundToPlaces(Object[] args) {
      double num = (Double) args[0];
      int precision = (Integer) args[1];
      // new BigDecimal(num) keeps the exact binary value. So 2.675, which is stored just below
      // that, rounds to 2.67 at precision 2.
      return (new BigDecimal(num)).setScale(precision, RoundingMode.HALF_UP).doubleValue();
   }

   public static double roundToMultiple(Object[] args) {
      double num = (Double) args[0];
      double multiple = (Double) args[1];
      // Math.round rounds half up, so 7.3 with multiple 2 gives 3.65, then 4, then 8.0.
      return multiple * (double)Math.round(num / multiple);
   }

   public static float angleDifference(Object[] args) {
      float a1 = (Float) args[0];
      float a2 = (Float) args[1];
      boolean hasValue = checkFlag();

      // The difference is folded into 0..180: 350 and 10 give 340, and 360 - 340 = 20.
      float diff = Math.abs(a1 - a2) % 360.0F;
      float result = diff > 180.0F ? 360.0F - diff : diff;

      if (Entity.isFlagged()) {
         setFlag(false);
      }

      return result;
   }

   public static long randomRatio(Object[] args) {
      long min = (Long) args[0];
      long max = (Long) args[1];
      // If randomLong returns 0, this long division throws ArithmeticException.
      return baseValue / randomLong(new Object[]{min, max});
   }

   public static void setFlag(boolean flag) {
      NumberUtils.flag = flag;
   }

   public static boolean checkFlag() {
      getFlag();
      return true;
   }

   private NumberUtils() {
   }
}
