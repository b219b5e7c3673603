/*
 * Reads a sound-event JSON text through Constants2 into weighted pools and checks each pool's
 * category, total weight, weighted draw and the volume and pitch carried by every picked position.
 * It also checks how nested pools compound their scaling, how the Gson enum adapter maps names,
 * and how the pool store keys and clears pools. The SOUNDS text and the handler helper are reused
 * by the sounds tests.
 */
package mapped;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import org.junit.jupiter.api.Test;

import java.io.ByteArrayInputStream;
import java.nio.charset.StandardCharsets;

import static org.junit.jupiter.api.Assertions.*;

class ResourceJsonDataTest {
   /**
    * Three events: ui.click has category render, pool volume 0.5, pitch 2 and two sounds weighted
    * 3 and 1, the second with its own volume 0.8; mob.step has category combat and one bare sound;
    * silence has no category and no sounds.
    */
   static final String SOUNDS = "{\"ui.click\": {\"category\": \"render\", \"volume\": 0.5, \"pitch\": 2,"
      + " \"sounds\": [{\"name\": \"ui/a\", \"weight\": 3}, {\"name\": \"ui/b\", \"weight\": 1, \"volume\": 0.8}]},"
      + " \"mob.step\": {\"category\": \"combat\", \"sounds\": [{\"name\": \"mob/step\"}]},"
      + " \"silence\": {\"sounds\": []}}";

   /**
    * The JSON is fed as UTF-8 bytes with "minecraft" as the namespace, so the ids it declares are
    * read in that namespace.
    */
   static Constants2 handler(String json) {
      Constants2 handler = new Constants2();
      handler.load(new ByteArrayInputStream(json.getBytes(StandardCharsets.UTF_8)), "minecraft");
      return handler;
   }

   @Test
   void soundDataReadThroughGsonIntoWeightedPools() {
      Constants2 handler = handler(SOUNDS);
      WeightedPool click = handler.getPool(new Attribute("ui.click"));
      assertEquals(Category.RENDER, click.getSettings(new Object[0]));
      // An event with no category comes back as MISC.
      assertEquals(Category.MISC, handler.getPool(new Attribute("silence")).getSettings(new Object[0]));
      // The pool's weight is the sum of its entries' weights, 3 + 1 = 4.
      assertEquals(4, click.getWeight(new Object[0]));

      int a = 0;
      for (int i = 0; i < 4000; i++) {
         TexturedPosition picked = click.pickRandom(new Object[0]);
         // Each sound name becomes a location of the form sounds/<name>.ogg.
         if (picked.getLocation(new Object[0]).equals(new Attribute("sounds/ui/a.ogg"))) {
            a++;
            // Offset X holds the volume: the pool's 0.5 times ui/a's default 1.0 gives 0.5.
            assertEquals(0.5, picked.getOffsetX(new Object[0]), 1e-9);
         } else {
            // For ui/b the pool's 0.5 times its own 0.8 gives 0.4.
            assertEquals(0.4, picked.getOffsetX(new Object[0]), 1e-9);
         }
         // Offset Y holds the pitch, the pool's 2 for both sounds.
         assertEquals(2.0, picked.getOffsetY(new Object[0]), 1e-9);
      }
      // With weights 3 and 1, 4000 draws should pick ui/a about 3000 times, so a window of 300 on
      // either side allows for random spread.
      assertTrue(a > 2700 && a < 3300, "weights 3 and 1 give about three quarters: " + a);
      // A pool with no sounds hands back the shared emptyPosition instead of null.
      assertSame(Constants2.emptyPosition, handler.getPool(new Attribute("silence")).pickRandom(new Object[0]));
   }

   @Test
   void nestedPoolsScaleAtEachLevel() {
      // Inner pool with volume 2 and pitch 3, holding one entry of weight 5 whose volume and pitch
      // are both 1.
      WeightedPool inner = new WeightedPool(new Attribute("inner"), 2.0, 3.0, Category.MISC);
      FixedWeightEntry entry = new FixedWeightEntry(new TexturedPosition(new Attribute("f"), 1.0, 1.0), 5);
      inner.addEntry(new Object[]{entry});
      WeightedPool outer = new WeightedPool(new Attribute("outer"), 0.5, 2.0, Category.MISC);
      outer.addEntry(new Object[]{inner});
      // The outer pool's weight comes from the inner pool, which in turn has only the weight-5
      // entry.
      assertEquals(5, outer.getWeight(new Object[0]));
      TexturedPosition picked = outer.pickRandom(new Object[0]);
      // Volumes multiply at each level: 1.0 × 2.0 × 0.5 = 1.0.
      assertEquals(1.0, picked.getOffsetX(new Object[0]), 1e-9);
      // Pitches multiply the same way: 1.0 × 3.0 × 2.0 = 6.0.
      assertEquals(6.0, picked.getOffsetY(new Object[0]), 1e-9);
      // Scaling works on a copy, so the entry's own item keeps its offset of 1.0.
      assertEquals(1.0, entry.copyItem(new Object[0]).getOffsetX(new Object[0]), 1e-9, "the stored item is not changed");
   }

   @Test
   void enumsGoByLowerCaseNames() {
      Gson gson = new GsonBuilder().registerTypeAdapterFactory(new EnumAdapterFactory()).create();
      assertEquals("\"movement\"", gson.toJson(Category.MOVEMENT));
      assertEquals(Category.WORLD, gson.fromJson("\"world\"", Category.class));
      // Only the lower-case names map to constants; any other text, such as the upper-case name,
      // reads as null instead of throwing.
      assertNull(gson.fromJson("\"WORLD\"", Category.class), "an unknown name reads as null");
      assertNull(gson.fromJson("null", Category.class));
      // A null element inside an array is written as JSON null.
      assertEquals("[\"combat\",null]", gson.toJson(new Category[]{Category.COMBAT, null}));
   }

   @Test
   void storeKeysPoolsByIdAndClears() {
      HashMapStore store = new HashMapStore();
      WeightedPool pool = new WeightedPool(new Attribute("a"), 1, 1, Category.MISC);
      store.addEntry(new Object[]{pool});
      // A pool stored under the bare id "a" is found under "minecraft:a", so both forms of the id
      // reach the same entry.
      assertSame(pool, store.get(new Object[]{new Attribute("minecraft:a")}));
      store.clearEntries(new Object[0]);
      assertNull(store.get(new Object[]{new Attribute("a")}));
   }
}
