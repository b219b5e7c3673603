/*
 * Checks that FieldAccessor finds a field by name or by its place among fields of one type, reads
 * and writes static and instance values, and treats a missing field as absent.
 */
package mapped;

import org.junit.jupiter.api.Test;

import static org.junit.jupiter.api.Assertions.*;

class StartFieldAccessorTest {
   static String shared = "start";
   private int first;
   private int second = 5;

   @Test
   void findsByNameAndByTypeOrdinal() {
      FieldAccessor named = new FieldAccessor(new Owner(StartFieldAccessorTest.class), "shared");
      assertEquals("start", named.getStatic(new Object[0]));
      named.setStatic(new Object[]{"changed"});
      assertEquals("changed", shared);

      // Ordinal 1 among the int fields picks the second in declaration order, skipping first.
      FieldAccessor secondInt = new FieldAccessor(new Owner(StartFieldAccessorTest.class), int.class, 1);
      assertEquals("second", secondInt.getField(new Object[0]).getName());
      secondInt.setValue(new Object[]{this, 9});
      assertEquals(9, this.second);
   }

   @Test
   void missingFieldIsResolvedOnceAsAbsent() {
      FieldAccessor missing = new FieldAccessor(new Owner(StartFieldAccessorTest.class), "nothing");
      // A field name that does not exist gives an absent accessor, whose static read returns null
      // instead of throwing.
      assertFalse(missing.isPresent(new Object[0]));
      assertNull(missing.getStatic(new Object[0]));
   }
}
