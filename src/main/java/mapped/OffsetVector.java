/*
 * Mutable integer offset whose constructor sets X and Y and leaves Z at 0.
 */
package mapped;

public class OffsetVector {
   public int offsetX = 0;
   public int offsetY = 0;
   public int offsetZ = 0;

   public OffsetVector(int offsetX, int offsetY) {
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }
}
