// Stand-in for the game engine's block-carrying entity layer renderer: renderLayer draws the carried block state with the block renderer.
package mapped;

public class LayeredRenderer extends EntityRendererBase {
   public LayeredRenderer(Tessellator renderManager) {
      super(renderManager);
   }

   /** entity, partialTicks, block state. */
   protected void renderLayer(Object[] args) {
      Minecraft.getInstance(new Object[0]).getBufferBuilder(new Object[0]).renderBlock(new Object[]{args[2], 1.0F});
   }
}
