// Stand-in for the game engine's item renderer: the display modes of an item and the model lookup (ResultCache).
package mapped;

public class ItemDisplay {
   public enum Mode { NONE, THIRD_PERSON, FIRST_PERSON, HEAD, GUI, GROUND, FIXED }

   private ResultCache modelLookup;

   public ResultCache getModelLookup(Object[] args) {
      if (this.modelLookup == null) {
         this.modelLookup = new ResultCache(new RenderManager(new Assets()));
      }
      return this.modelLookup;
   }
}
