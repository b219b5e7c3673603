/*
 * Holds three float arrays by reference, so later writes by the caller to those arrays show
 * through.
 */
package mapped;

public class ArrayHolder implements Marker {
   private final float[] first;
   private final float[] second;
   private final float[] third;

   public ArrayHolder(float[] first, float[] second, float[] third) {
      this.first = first;
      this.second = second;
      this.third = third;
   }
}
