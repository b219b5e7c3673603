/*
 * Computes a scaled factor once, at construction, from a kind, a time, a duration and an amount,
 * and maps that factor to a ratio between 0 and 1 on request.
 */
package mapped;

public class DaylightFactor {
   private final Kind dimension;
   private final float factor;

   public DaylightFactor(Kind kind, long time, long duration, float amount) {
      this.dimension = kind;
      this.factor = this.computeFactor(new Object[]{kind, time, duration, amount});
   }

   public float getFactor(Object[] args) {
      return this.factor;
   }

   public float getRatio(Object[] args) {
      // Rises linearly between factors 2 and 4 and is clamped outside that range; a factor of 3
      // gives 0.5.
      return this.factor < 2.0F ? 0.0F : (this.factor > 4.0F ? 1.0F : (this.factor - 2.0F) / 2.0F);
   }

   private float computeFactor(Object[] args) {
      Kind kind = (Kind) args[0];
      long time = (Long) args[1];
      long duration = (Long) args[2];
      float amount = (Float) args[3];
      if (kind == Kind.NONE) {
         return 0.0F;
      } else {
         boolean flagged = kind == Kind.FLAGGED;
         float base = 0.75F;
         // The time share rises from 0 at time 72000 to 0.25 at time 1512000; time 792000 gives
         // 0.5 × 0.25 = 0.125.
         float timePart = MathHelper.clamp(new Object[]{(time + -72000.0F) / 1440000.0F, 0.0F, 1.0F}) * 0.25F;
         base += timePart;
         float extra = 0.0F;
         extra += MathHelper.clamp(new Object[]{duration / 3600000.0F, 0.0F, 1.0F}) * 1.0F;
         // the amount's share is capped by the time-based share
         extra += MathHelper.clamp(new Object[]{amount * 0.25F, 0.0F, timePart});
         // Only the extra part is halved; the base is left as it is.
         if (kind == Kind.HALVED) {
            extra *= 0.5F;
         }

         return kind.getMultiplier(new Object[0]) * (base + extra);
      }
   }
}
