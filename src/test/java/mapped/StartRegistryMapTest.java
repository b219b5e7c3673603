/*
 * Checks the lookups of BiIndexMap in every direction, ValueMatcher answering with one fixed key's
 * value, CaseInsensitiveMap merging keys that differ only in case, and MapZipper pairing two lists
 * into an ordered map.
 */
package mapped;

import org.junit.jupiter.api.Test;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;

import static org.junit.jupiter.api.Assertions.*;

class StartRegistryMapTest {
   @Test
   void indexedMapLooksUpBothWaysAndIteratesByIndex() {
      BiIndexMap map = new BiIndexMap();
      // putIndexed takes an index, a key and a value; stone is added before air.
      map.putIndexed(new Object[]{2, "stone", "S"});
      map.putIndexed(new Object[]{0, "air", "A"});
      assertEquals("S", map.lookup(new Object[]{"stone"}));
      assertEquals("air", map.getByKey(new Object[]{"A"}));
      assertEquals(2, map.indexOf(new Object[]{"S"}));
      assertEquals("A", map.getAt(new Object[]{0}));
      assertTrue(map.containsEntry(new Object[]{"stone"}));
      // Iteration gives values in index order, air's A at 0 before stone's S at 2, whatever the
      // insertion order.
      assertIterableEquals(List.of("A", "S"), map);
   }

   @Test
   void valueMatcherAnswersTheValueOfItsKeyWhateverIsAsked() {
      ValueMatcher matcher = new ValueMatcher("air");
      // Before its key "air" is stored, the matcher answers null.
      assertNull(matcher.lookup(new Object[]{"air"}));
      matcher.putIndexed(new Object[]{0, "air", "A"});
      matcher.putIndexed(new Object[]{1, "stone", "S"});
      // Once "air" is stored, every lookup and index answers A, the value of air.
      assertEquals("A", matcher.lookup(new Object[]{"stone"}));
      assertEquals("A", matcher.getAt(new Object[]{1}));
      assertEquals("stone", matcher.getByKey(new Object[]{"S"}));
   }

   @Test
   void caseInsensitiveMapSharesOneEntryPerLowercasedKey() {
      CaseInsensitiveMap map = new CaseInsensitiveMap();
      map.put("Speed", 1);
      // "SPEED" lowercases to the same key as "Speed", so the later value 2 replaces 1.
      map.putAll(Map.of("SPEED", 2));
      assertEquals(1, map.size());
      assertEquals(2, map.get("speed"));
      assertTrue(map.containsKey("sPeEd"));
      // A key that is not a String cannot be lowercased and fails with ClassCastException.
      assertThrows(ClassCastException.class, () -> map.put(7, 1));
   }

   @Test
   void zipperPairsInOrderAndRejectsSurplusValues() {
      Map zipped = MapZipper.zipToLinkedMap(new Object[]{List.of("a", "b", "a"), List.of(1, 2, 3)});
      // Pairs are taken in order and a repeated key takes its later value, so a maps to 3.
      assertEquals(Map.of("a", 3, "b", 2), zipped);
      // The linked map keeps each key where it first appeared, so a stays ahead of b.
      assertIterableEquals(List.of("a", "b"), zipped.keySet());
      // A value with no key left to pair with throws NoSuchElementException.
      assertThrows(NoSuchElementException.class, () -> MapZipper.zipToLinkedMap(new Object[]{List.of("a"), List.of(1, 2)}));
   }
}
