// Stand-in for the game engine's item renderer: the display modes of an item and its sprite lookup (the sprite of each item, the whole atlas for an unknown one).
package mapped;

import java.util.HashMap;
import java.util.Map;

public class ItemDisplay {
   public enum Mode { NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED }

   /** The sprites by item. */
   public static class ModelLookup {
      public final Map<Object, Result> sprites = new HashMap<>();

      public Result fetch(Object[] args) {
         return this.sprites.getOrDefault(args[0], Result.NONE);
      }
   }

   private final ModelLookup modelLookup = new ModelLookup();

   public ModelLookup getModelLookup(Object[] args) {
      return this.modelLookup;
   }
}
