// Stand-in for the game's per-tick update event (posted after the tick event), with the static entity array obfuscation leftovers read.
package mapped;

public class ItemPool extends ConstantSupplier {
   private static Entity[] entities;

   public static Entity[] getEntities() {
      return entities;
   }

   public static void setEntities(Entity[] value) {
      entities = value;
   }
}
