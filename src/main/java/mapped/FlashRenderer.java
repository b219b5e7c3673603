/*
 * Draws a fused living entity with a swell-and-flash effect. As the fuse nears zero the model is
 * scaled up, then the normal layer is drawn, and on alternating five-tick windows a translucent
 * white block model is drawn over it. renderLayer is the overridden entry point; it casts its
 * first argument and forwards the same (entity, partial ticks, state) array layout to renderFlash.
 */
package mapped;

public class FlashRenderer extends LayeredRenderer {
    public FlashRenderer(Tessellator tessellator) {
        super(tessellator);
    }

    protected void renderFlash(Object[] args) {
        LivingEntity3 entity = (LivingEntity3)args[0];
        float partialTicks = ((Float)args[1]).floatValue();
        DataSource2 state = (DataSource2)args[2];
        int fuse = entity.getFuse(new Object[0]);
        // fuse - partialTicks + 1 is the interpolated number of ticks left, and swelling only
        // starts in the last 10. A fuse of -1 or below means no fuse. Example: fuse 4 and
        // partialTicks 0.5 give 4.5 left, so progress is 1 - 0.45 = 0.55, which squares to 0.3025,
        // and scale is 1 + 0.3025² × 0.3 ≈ 1.027.
        if(fuse > -1 && (float)fuse - partialTicks + 1.0F < 10.0F) {
            float progress = 1.0F - ((float)fuse - partialTicks + 1.0F) / 10.0F;
            // Clamping keeps progress in 0..1 whatever partialTicks is, so the scale stays between
            // 1 and 1.3.
            float clamped = MathHelper.clamp(new Object[]{progress,  0.0F,  1.0F});
            progress = clamped * clamped;
            float scale = 1.0F + progress * progress * 0.3F;
            // The scale goes onto the current matrix before the layer is drawn, so it affects both
            // the base model and the flash overlay.
            GlState.scale(new Object[]{scale,  scale,  scale});
        }

        super.renderLayer(new Object[]{entity,  partialTicks,  state});
        // Integer division splits the fuse into five-tick windows, so fuse 0–4 flashes, 5–9 does
        // not, 10–14 does, and so on.
        if(fuse > -1 && (fuse / 5) % 2 == 0) {
            BufferBuilder2 builder = Minecraft.getInstance(new Object[0]).getBufferBuilder(new Object[0]);
            GlState.disableTexture(new Object[0]);
            GlState.disableLighting(new Object[0]);
            GlState.enableBlend(new Object[0]);
            // 770 and 772 are the OpenGL SRC_ALPHA and DST_ALPHA blend factors.
            GlState.blendFunc(new Object[]{770,  772});
            // Alpha fades with the ticks left. Example: 4.5 ticks left gives (1 - 0.045) × 0.8 ≈
            // 0.764.
            GlState.color(new Object[]{1.0F,  1.0F,  1.0F,  (1.0F - ((float)fuse - partialTicks + 1.0F) / 100.0F) * 0.8F});
            GlState.pushMatrix(new Object[0]);
            DataSource2 flashState = Blocks2.FLASH_BLOCK.getDefaultState(new Object[0]);
            builder.renderBlock(new Object[]{flashState,  1.0F});
            GlState.popMatrix(new Object[0]);
            // Resets the colour to opaque white and undoes the enables in reverse order, so later
            // draws see the default state.
            GlState.color(new Object[]{1.0F,  1.0F,  1.0F,  1.0F});
            GlState.disableBlend(new Object[0]);
            GlState.enableLighting(new Object[0]);
            GlState.enableTexture(new Object[0]);
        }
    }

    @Override
    protected void renderLayer(Object[] args) {
        // The argument must be both an ItemEntity and a LivingEntity3; otherwise one of the two
        // casts throws ClassCastException.
        ItemEntity item = (ItemEntity)args[0];
        float partialTicks = ((Float)args[1]).floatValue();
        DataSource2 state = (DataSource2)args[2];
        LivingEntity3 entity = (LivingEntity3)item;
        this.renderFlash(new Object[]{entity,  partialTicks,  state});
    }
}
