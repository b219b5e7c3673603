/*
 * Checks NumberUtils rounding to decimal places and to a multiple, Units snapping to
 * sixty-fourths, the shortest angle gap and integer interpolation.
 */
package mapped;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartNumberUtilsTest {
   @Test
   void roundsToPlacesFromTheExactBinaryValue() {
      // 2.675 is stored as a double slightly below itself, so it rounds down to 2.67.
      assertEquals(2.67, NumberUtils.roundToPlaces(new Object[]{2.675, 2}));
      assertEquals(0.5, NumberUtils.roundToPlaces(new Object[]{0.45000000001, 1}));
      // NaN has no decimal value and throws NumberFormatException.
      assertThrows(NumberFormatException.class, () -> NumberUtils.roundToPlaces(new Object[]{Double.NaN, 1}));
   }

   @Test
   void unitsScaleSnapsToSixtyFourths() {
      // 7 snaps to the nearest multiple of 5, which is 5.
      assertEquals(5.0, NumberUtils.roundToMultiple(new Object[]{7.0, 5.0}));
      // 0.02 × 64 = 1.28, rounded to 1, and 1/64 = 0.015625.
      assertEquals(0.015625, Units.scale(new Object[]{0.02}));
      // 1.005 × 64 = 64.32, rounded to 64, giving 1.0.
      assertEquals(1.0, Units.scale(new Object[]{1.005}));
   }

   @Test
   void angleDifferenceIsTheShortestGap() {
      // From 350 to 10 the shorter way round is 20 degrees, not 340.
      assertEquals(20.0F, NumberUtils.angleDifference(new Object[]{350.0F, 10.0F}));
      // 540 degrees is the same heading as 180, so the gap is 180.
      assertEquals(180.0F, NumberUtils.angleDifference(new Object[]{0.0F, 540.0F}));
      // 0 + (10 − 0) × 0.25 = 2.5, which becomes 2.
      assertEquals(2, NumberUtils.lerpInt(new Object[]{0, 10, 0.25}));
   }
}
