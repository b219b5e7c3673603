/*
 * Smooths a stream of deltas that are each scaled by a factor. Total input is tracked in integral
 * and total output in previous. Each call emits the unpaid remainder, held back to a running
 * average whenever the remainder is larger than that average in the same direction. reset zeroes
 * all three fields.
 */
package mapped;

public class SmoothingFilter {
   private float integral;
   private float previous;
   private float smoothedDelta;

   public float filter(Object[] arguments) {
      float delta = ((Float) arguments[0]).floatValue();
      float quantity = ((Float) arguments[1]).floatValue();
      this.integral += delta;
      // The output is whatever input has not yet been paid out, times the factor.
      float output = (this.integral - this.previous) * quantity;
      // smoothedDelta moves halfway toward the raw output on each call.
      this.smoothedDelta += (output - this.smoothedDelta) * 0.5f;
      // From a reset, filter(10, 1) gives a raw 10 and an average of 5, so it returns 5. A
      // following filter(0, 1) has 5 owing and an average of 5, so it returns 5 and the total
      // matches the input.
      if ((output > 0.0f && output > this.smoothedDelta) || (output < 0.0f && output < this.smoothedDelta)) {
         output = this.smoothedDelta;
      }
      // Adds the output actually returned, so any held-back part is owed to the next call.
      this.previous += output;
      return output;
   }

   public void reset(Object[] objArr) {
      this.previous = 0.0f;
      this.integral = 0.0f;
      this.smoothedDelta = 0.0f;
   }
}
