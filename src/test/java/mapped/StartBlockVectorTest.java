/*
 * Checks BlockVector's construction from doubles, its equality and hash, its ordering, its cross
 * product and its two squared distances.
 */
package mapped;

import org.junit.jupiter.api.Test;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import static org.junit.jupiter.api.Assertions.*;

class StartBlockVectorTest {
   @Test
   void doubleCoordinatesAreFlooredNotRounded() {
      // Double coordinates are floored: −0.5 becomes −1 and 1.9 becomes 1.
      BlockVector v = new BlockVector(-0.5, 1.9, 2.0);
      assertEquals(new BlockVector(-1, 1, 2), v);
      assertEquals(v.hashCode(), new BlockVector(-1, 1, 2).hashCode());
   }

   @Test
   void sortsByYThenZThenX() {
      List<BlockVector> list = new ArrayList<>(List.of(new BlockVector(5, 1, 0), new BlockVector(0, 0, 9),
         new BlockVector(1, 1, 0), new BlockVector(9, 0, 1)));
      // The order compares y first, then z, then x: (9,0,1) and (0,0,9) share y 0, and z 1 is less
      // than z 9.
      Collections.sort(list);
      assertEquals(List.of(new BlockVector(9, 0, 1), new BlockVector(0, 0, 9), new BlockVector(1, 1, 0),
         new BlockVector(5, 1, 0)), list);
   }

   @Test
   void crossProductAndDistances() {
      BlockVector x = new BlockVector(1, 0, 0);
      assertEquals(new BlockVector(0, 0, 1), x.cross(new Object[]{new BlockVector(0, 1, 0)}));
      // The block's centre lies at 0.5 on each axis, so 3 × 0.25 = 0.75.
      assertEquals(0.75, BlockVector.ORIGIN.distanceSquaredToCenter(new Object[]{0.0, 0.0, 0.0}), 1e-9);
      // 1² + 2² + 3² = 14.
      assertEquals(14.0, BlockVector.ORIGIN.distanceSquaredTo(new Object[]{new BlockVector(1, 2, 3)}), 1e-9);
      assertEquals("BlockVector{x=1, y=0, z=0}", x.toString());
   }
}
