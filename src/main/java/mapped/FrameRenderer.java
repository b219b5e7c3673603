/*
 * Draws a CountdownEntity as the fuse block model. render unpacks the argument array and forwards
 * to renderFrame. renderFrame lifts the origin half a block and swells the model during the final
 * ten ticks of the countdown. It renders the block at the entity's brightness, then on alternating
 * five-tick windows draws a translucent white overlay. Every GL setting changed for the overlay is
 * reset before the matrix is popped and the base render runs.
 */
package mapped;

public class FrameRenderer extends EntityRendererBase {
    public FrameRenderer(final Tessellator tessellator) {
        super(tessellator);
        super.shadowSize = 0.5f;
    }

    public void renderFrame(final Object[] os) {
        final CountdownEntity entity = (CountdownEntity) os[0];
        final double x = (Double) os[1];
        final double y = (Double) os[2];
        final double z = (Double) os[3];
        final float yaw = (Float) os[4];
        final float partialTicks = (Float) os[5];
        final BufferBuilder2 blockRenderer = Minecraft.getInstance(new Object[0]).getBlockRenderer(new Object[0]);
        GlState.pushMatrix(new Object[0]);
        GlState.translate(new Object[]{(float) x, (float) y + 0.5f, (float) z});
        // The term countdown - partialTicks + 1 is the interpolated time remaining. For countdown
        // 5 and partialTicks 0 it is 6, below 10, so progress is 0.4.
        if (entity.countdown - partialTicks + 1.0f < 10.0f) {
            final float progress = 1.0f - (entity.countdown - partialTicks + 1.0f) / 10.0f;
            float grow = MathHelper.clamp(new Object[]{progress, 0.0f, 1.0f});
            // Squaring twice gives progress to the fourth power, so the swell stays small until
            // the end. Progress 0.4 gives 0.0256 and a scale of about 1.0077, while progress 1
            // gives the maximum scale of 1.3.
            grow *= grow;
            grow *= grow;
            final float scale = 1.0f + grow * 0.3f;
            GlState.scale(new Object[]{scale, scale, scale});
        }
        // Alpha falls linearly with remaining time. With 6 ticks left it is (1 - 0.06) * 0.8 =
        // 0.752, and with 100 ticks left it reaches 0.
        float alpha = (1.0f - (entity.countdown - partialTicks + 1.0f) / 100.0f) * 0.8f;
        this.bindEntityTexture(new Object[]{entity});
        // The scale was applied about the point half a block above the position, so the swell
        // grows outward from there.
        GlState.translate(new Object[]{-0.5f, -0.5f, 0.5f});
        final DataSource2 state = Blocks2.fuseBlock.getDefaultState(new Object[0]);
        final float brightness = entity.getBrightness(new Object[]{partialTicks});
        blockRenderer.renderBlock(new Object[]{state, brightness});
        // The overlay is drawn one unit further along z than the textured block.
        GlState.translate(new Object[]{0.0f, 0.0f, 1.0f});
        // translucent white overlay, drawn every other five ticks
        if (entity.countdown / 5 % 2 == 0) {
            // Textures and lighting are off so the overlay is a flat colour set only by the color
            // call below.
            GlState.disableTexture(new Object[0]);
            GlState.disableLighting(new Object[0]);
            GlState.enableBlend(new Object[0]);
            // GL_SRC_ALPHA and GL_DST_ALPHA blending, so the overlay's alpha controls how strongly
            // it whitens the block underneath.
            GlState.blendFunc(new Object[]{770, 772});
            GlState.color(new Object[]{1.0f, 1.0f, 1.0f, alpha});
            // The negative offset pulls the overlay toward the viewer in depth, so it does not
            // z-fight with the coincident block faces.
            GlState.polygonOffset(new Object[]{-3.0f, -3.0f});
            GlState.enablePolygonOffset(new Object[0]);
            final DataSource2 overlayState = Blocks2.fuseBlock.getDefaultState(new Object[0]);
            blockRenderer.renderBlock(new Object[]{overlayState, 1.0f});
            // Each setting is undone, and colour is reset to opaque white so later draws are not
            // tinted or offset.
            GlState.polygonOffset(new Object[]{0.0f, 0.0f});
            GlState.disablePolygonOffset(new Object[0]);
            GlState.color(new Object[]{1.0f, 1.0f, 1.0f, 1.0f});
            GlState.disableBlend(new Object[0]);
            GlState.enableLighting(new Object[0]);
            GlState.enableTexture(new Object[0]);
        }
        GlState.popMatrix(new Object[0]);
        // Runs after popMatrix so the base render uses the untransformed matrix.
        super.render(new Object[]{entity, x, y, z, yaw, partialTicks});
    }

    protected Attribute getTexture(final Object[] os) {
        final CountdownEntity entity = (CountdownEntity) os[0];
        return Assets.defaultTexture;
    }

    @Override
    protected Attribute getEntityTexture(final Object[] os) {
        final CountdownEntity entity = (CountdownEntity) os[0];
        return this.getTexture(new Object[]{entity});
    }

    @Override
    public void render(final Object[] os) {
        final Entity entity = (Entity) os[0];
        final double x = (Double) os[1];
        final double y = (Double) os[2];
        final double z = (Double) os[3];
        final float yaw = (Float) os[4];
        final float partialTicks = (Float) os[5];
        // Fails with ClassCastException for any entity that is not a CountdownEntity.
        this.renderFrame(new Object[]{(CountdownEntity) entity, x, y, z, yaw, partialTicks});
    }
}
