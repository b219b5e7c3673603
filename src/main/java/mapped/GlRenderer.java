/*
 * Draws three copies of a block data source for an entity, each placed by its own chain of scale,
 * translate and rotate calls on GlState, into the buffer taken from Minecraft. render unpacks an
 * entity and seven floats and passes them to renderOutline, which skips elements that are removed
 * or invisible. The two matrix pushes are matched by two pops and the four enableBlend calls by
 * four disableBlend calls. The cull face is set at the start and set to a different value at the
 * end.
 */
package mapped;

public class GlRenderer implements Renderable {
   /**
    * The renderer this layer draws for; it supplies both the asset binding and the model whose
    * head scale is changed below.
    */
   private final Renderer2 context;

   public void renderOutline(Object[] args) {
      // args must hold at least eight entries, the element first. The seven Floats after it are
      // unboxed and their values dropped, so a non-Float in any slot throws ClassCastException
      // before drawing starts.
      Element element = (Element)args[0];
      ((Float)args[1]).floatValue();
      ((Float)args[2]).floatValue();
      ((Float)args[3]).floatValue();
      ((Float)args[4]).floatValue();
      ((Float)args[5]).floatValue();
      ((Float)args[6]).floatValue();
      ((Float)args[7]).floatValue();
      Object[] callArgs = new Object[0];
      // For an element that is removed or invisible, nothing is drawn and no GL state is touched.
      if (!element.isRemoved(callArgs)) {
         callArgs = new Object[0];
         if (!element.isInvisible(callArgs)) {
            Minecraft minecraft = Minecraft.getInstance(new Object[0]);
            callArgs = new Object[0];
            BufferBuilder2 buffer = minecraft.getBuffer(callArgs);
            callArgs = new Object[]{Assets.ATTRIBUTE};
            // The attribute asset is bound on the context before any geometry is queued, and the
            // binding is not undone at the end.
            this.context.bind(callArgs);
            callArgs = new Object[0];
            // The outer matrix covers all three copies and is popped last, after the cull face is
            // switched back.
            GlState.pushMatrix(callArgs);
            callArgs = new Object[]{1028};
            GlState.cullFace(callArgs);
            callArgs = new Object[0];
            GlState.enableBlend(callArgs);
            callArgs = new Object[0];
            // The inner matrix covers only the first two copies. Popping it below discards their
            // transforms, so the third copy starts from the outer frame.
            GlState.pushMatrix(callArgs);
            callArgs = new Object[]{1.0F, -1.0F, 1.0F};
            GlState.scale(callArgs);
            callArgs = new Object[]{0.2F, 0.35F, 0.5F};
            GlState.translate(callArgs);
            callArgs = new Object[]{42.0F, 0.0F, 1.0F, 0.0F};
            GlState.rotate(callArgs);
            callArgs = new Object[0];
            GlState.enableBlend(callArgs);
            callArgs = new Object[]{-0.5F, -0.5F, 0.5F};
            GlState.translate(callArgs);
            callArgs = new Object[0];
            DataSource2 source = Blocks2.SOURCE.getDataSource(callArgs);
            callArgs = new Object[]{source, 1.0F};
            // Queues the first copy, with 1.0 as the float argument, under the transforms applied
            // so far.
            buffer.addSource(callArgs);
            callArgs = new Object[0];
            GlState.disableBlend(callArgs);
            callArgs = new Object[0];
            GlState.enableBlend(callArgs);
            // The second copy builds on the first copy's full transform, since no pop comes in
            // between. The earlier -0.5 shift is still in effect, and this adds a move of 0.1, 0,
            // -0.6 and a further rotation by 42 around axis (0, 1, 0).
            callArgs = new Object[]{0.1F, 0.0F, -0.6F};
            GlState.translate(callArgs);
            callArgs = new Object[]{42.0F, 0.0F, 1.0F, 0.0F};
            GlState.rotate(callArgs);
            callArgs = new Object[]{-0.5F, -0.5F, 0.5F};
            GlState.translate(callArgs);
            callArgs = new Object[0];
            source = Blocks2.SOURCE.getDataSource(callArgs);
            callArgs = new Object[]{source, 1.0F};
            buffer.addSource(callArgs);
            callArgs = new Object[0];
            GlState.disableBlend(callArgs);
            callArgs = new Object[0];
            GlState.disableBlend(callArgs);
            callArgs = new Object[0];
            GlState.popMatrix(callArgs);
            callArgs = new Object[0];
            GlState.enableBlend(callArgs);
            // The context's model is cast to QuadrupedModel to set its head scale to 0.0625, so a
            // model of another type throws ClassCastException here.
            callArgs = new Object[0];
            ((QuadrupedModel)this.context.getModel(callArgs)).head.setScale(new Object[]{0.0625F});
            // The third copy starts from the outer matrix alone, so y is flipped again. It is then
            // moved by 0, 0.7, -0.2 and rotated by 12 around axis (0, 1, 0).
            callArgs = new Object[]{1.0F, -1.0F, 1.0F};
            GlState.scale(callArgs);
            callArgs = new Object[]{0.0F, 0.7F, -0.2F};
            GlState.translate(callArgs);
            callArgs = new Object[]{12.0F, 0.0F, 1.0F, 0.0F};
            GlState.rotate(callArgs);
            callArgs = new Object[]{-0.5F, -0.5F, 0.5F};
            GlState.translate(callArgs);
            callArgs = new Object[0];
            source = Blocks2.SOURCE.getDataSource(callArgs);
            callArgs = new Object[]{source, 1.0F};
            buffer.addSource(callArgs);
            callArgs = new Object[0];
            GlState.disableBlend(callArgs);
            // Switches the cull face away from the value set at the top of the block; this call
            // and the pop below close the state opened there.
            callArgs = new Object[]{1029};
            GlState.cullFace(callArgs);
            callArgs = new Object[0];
            GlState.popMatrix(callArgs);
         }
      }
   }

   @Override
   public void render(Object[] args) {
      // Each of the seven values must be a boxed Float; they are forwarded in the same order to
      // renderOutline.
      LivingEntity2 entity = (LivingEntity2)args[0];
      float swing = ((Float)args[1]).floatValue();
      float swingAmount = ((Float)args[2]).floatValue();
      float partialTicks = ((Float)args[3]).floatValue();
      float age = ((Float)args[4]).floatValue();
      float headYaw = ((Float)args[5]).floatValue();
      float headPitch = ((Float)args[6]).floatValue();
      float scale = ((Float)args[7]).floatValue();
      // The entity is cast to Element, so an entity that is not also an Element throws
      // ClassCastException here.
      Element element = (Element)entity;
      Object[] outlineArgs = new Object[]{element, swing, swingAmount, partialTicks, age, headYaw, headPitch, scale};
      this.renderOutline(outlineArgs);
   }

   @Override
   public boolean shouldRender(Object[] args) {
      // Always true; skipping removed or invisible entities happens inside renderOutline instead.
      return true;
   }

   public GlRenderer(Renderer2 context) {
      this.context = context;
   }
}
