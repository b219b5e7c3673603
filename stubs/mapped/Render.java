// Stand-in for the game engine's item (as the model cache sees it): an item with a numeric id.
package mapped;

public class Render {
   public final int id;

   public Render(int id) {
      this.id = id;
   }

   public static int getId(Object[] args) {
      return args[0] == null ? -1 : ((Render) args[0]).id;
   }
}
