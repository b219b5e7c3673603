// Stand-in for the game engine's block-entity renderer base: the world it draws in and the bound texture; render draws nothing of its own.
package mapped;

public class Renderer {
   private static int mode;
   public Attribute boundTexture;

   public static int getMode() {
      return mode;
   }

   /** block entity, x, y, z, partialTicks, destroy stage. */
   public void render(Object[] args) {
   }

   public void bindTexture(Object[] args) {
      this.boundTexture = (Attribute) args[0];
   }

   public World getWorld(Object[] args) {
      Minecraft mc = Minecraft.getInstance();
      return mc == null ? null : mc.world;
   }
}
