// Stand-in for the game engine's entity renderer base: holds the render manager (the Tessellator stand-in), shadow size and the last bound texture; render draws nothing of its own.
package mapped;

public class EntityRendererBase {
   protected final Tessellator renderManager;
   protected float shadowSize;
   public Attribute boundTexture;
   /** How many times render reached this base. */
   public int renderCount;

   public EntityRendererBase(Tessellator renderManager) {
      this.renderManager = renderManager;
   }

   /** entity, x, y, z, yaw, partialTicks. */
   public void render(Object[] args) {
      this.renderCount++;
   }

   protected Attribute getEntityTexture(Object[] args) {
      return Assets.defaultTexture;
   }

   public void bindTexture(Object[] args) {
      this.boundTexture = (Attribute) args[0];
   }

   public void bindEntityTexture(Object[] args) {
      this.bindTexture(new Object[]{this.getEntityTexture(args)});
   }
}
