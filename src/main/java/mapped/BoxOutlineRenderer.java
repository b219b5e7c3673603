/*
 * Draws a textured quad for a BoxOutlineEntity. render unpacks the argument array and forwards to
 * renderBox. renderBox pushes a matrix, translates to the given position, scales by the
 * constructor's size, and rotates by the render manager's view yaw and pitch. It then emits one
 * quad using the outline sprite's UV bounds and pops the matrix before calling the base render.
 * Arguments travel as an Object[] in this order: entity, x, y, z as boxed Doubles, then yaw and
 * partialTicks as boxed Floats.
 */
package mapped;

public class BoxOutlineRenderer extends EntityRendererBase
{
    /**
     * Uniform scale factor for the quad, fixed at construction.
     */
    private float size;
    
    public BoxOutlineRenderer(final Tessellator tessellator, final float size) {
        super(tessellator);
        this.size = size;
    }
    
    /**
     * The casts below require boxed Double and Float values at indices 1 to 5; any other boxed
     * type throws ClassCastException.
     */
    public void renderBox(final Object[] os) {
        final BoxOutlineEntity entity = (BoxOutlineEntity) os[0];
        final double x = (Double) os[1];
        final double y = (Double) os[2];
        final double z = (Double) os[3];
        final float yaw = (Float) os[4];
        final float partialTicks = (Float) os[5];
        // Paired with popMatrix at the end, so the translate, scale and rotations stay local to
        // this draw.
        GlState.pushMatrix(new Object[0]);
        this.bindEntityTexture(new Object[]{entity});
        GlState.translate(new Object[]{(float) x, (float) y, (float) z});
        GlState.enableRescaleNormal(new Object[0]);
        // The quad is built in unit coordinates, so a size of 2 makes it span 2 units wide and 2
        // tall.
        GlState.scale(new Object[]{this.size, this.size, this.size});
        final Result sprite = Minecraft.getInstance(new Object[0]).getItemRenderer(new Object[0]).getModelLookup(new Object[0]).fetch(new Object[]{ItemType.outlineSprite});
        final ServiceHolder holder = ServiceHolder.getInstance(new Object[0]);
        final BufferBuilder buffer = holder.getState(new Object[0]);
        final float minU = sprite.getMinU(new Object[0]);
        final float maxU = sprite.getMaxU(new Object[0]);
        final float minV = sprite.getMinV(new Object[0]);
        final float maxV = sprite.getMaxV(new Object[0]);
        final float width = 1.0f;
        final float halfWidth = 0.5f;
        final float quarterWidth = 0.25f;
        final float yawAngle = 180.0f - renderManager.viewYaw;
        GlState.rotate(new Object[]{yawAngle, 0.0f, 1.0f, 0.0f});
        final float pitchAngle = -renderManager.viewPitch;
        GlState.rotate(new Object[]{pitchAngle, 1.0f, 0.0f, 0.0f});
        final Atlas2 format = Textures.positionTexNormal;
        // Mode 7 is the OpenGL GL_QUADS constant, so the four vertices below form exactly one
        // quad.
        buffer.begin(new Object[]{7, format});
        // The quad spans x from -0.5 to 0.5 and y from -0.25 to 0.75. Bottom vertices take maxV
        // and top vertices take minV, so the sprite is drawn upright.
        buffer.pos(new Object[]{-0.5, -0.25, 0.0}).tex(new Object[]{(double) minU, (double) maxV}).normal(new Object[]{0.0f, 1.0f, 0.0f}).endVertex(new Object[0]);
        buffer.pos(new Object[]{0.5, -0.25, 0.0}).tex(new Object[]{(double) maxU, (double) maxV}).normal(new Object[]{0.0f, 1.0f, 0.0f}).endVertex(new Object[0]);
        buffer.pos(new Object[]{0.5, 0.75, 0.0}).tex(new Object[]{(double) maxU, (double) minV}).normal(new Object[]{0.0f, 1.0f, 0.0f}).endVertex(new Object[0]);
        buffer.pos(new Object[]{-0.5, 0.75, 0.0}).tex(new Object[]{(double) minU, (double) minV}).normal(new Object[]{0.0f, 1.0f, 0.0f}).endVertex(new Object[0]);
        // Called only after all four vertices are emitted.
        holder.publishState(new Object[0]);
        GlState.disableRescaleNormal(new Object[0]);
        // The matrix is restored before the base render, so that call sees the caller's transform
        // rather than the scaled and rotated one.
        GlState.popMatrix(new Object[0]);
        super.render(new Object[]{entity, x, y, z, yaw, partialTicks});
    }
    
    protected Attribute getTexture(final Object[] os) {
        final BoxOutlineEntity entity = (BoxOutlineEntity) os[0];
        return Assets.defaultTexture;
    }
    
    @Override
    protected Attribute getEntityTexture(final Object[] os) {
        final BoxOutlineEntity entity = (BoxOutlineEntity) os[0];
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
        // Any entity that is not a BoxOutlineEntity fails this cast with ClassCastException.
        this.renderBox(new Object[]{(BoxOutlineEntity) entity, x, y, z, yaw, partialTicks});
    }
}
