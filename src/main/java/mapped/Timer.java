package mapped;

/**
 * lastResetTime is per instance, so each instance keeps its own clock and reset affects only
 * that one.
 */
public class Timer {

   private long lastResetTime = System.currentTimeMillis();

   public void reset(Object[] params) {
      lastResetTime = System.currentTimeMillis();
   }

   public boolean hasElapsedMillis(Object[] params) {
      final long limit = ((Long) params[0]).longValue();
      // The comparison is strict, so exactly limit milliseconds elapsed still returns false.
      return System.currentTimeMillis() - lastResetTime > limit;
   }

   public boolean hasElapsedMillisDouble(Object[] params) {
      final double limit = ((Double) params[0]).doubleValue();
      return System.currentTimeMillis() - lastResetTime > limit;
   }

   public long getElapsedMillis(Object[] params) {
      return System.currentTimeMillis() - lastResetTime;
   }
}
