// Stand-in for the game engine's texture manager: binding a texture only remembers which one is bound (no GL here).
package mapped;

public class Canvas {
   public Object bound;

   /** args[0]: the texture's resource id. */
   public void bindTexture(Object[] args) {
      bound = args[0];
   }

   public void bind(Object[] args) {
      bindTexture(args);
   }

   public void setAttribute(Object[] args) {
      bindTexture(args);
   }
}
