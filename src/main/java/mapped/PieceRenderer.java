/*
 * Draws an entity as a half-size item stack. render translates to the position, scales by 0.5,
 * rotates by the negated view yaw and the view pitch, and binds the default texture. It then
 * passes the stack from createPiece to the sink in GROUND mode. Subclasses override createPiece to
 * choose the stack; here it ignores the entity and returns one item of pieceType with value 0.
 */
package mapped;

public class PieceRenderer extends EntityRendererBase
{
    /**
     * Protected so subclasses can build their own stacks of this type.
     */
    protected final ActionBase pieceType;
    private final StackRenderer sink;
    
    public PieceRenderer(final Tessellator tessellator, final ActionBase pieceType, final StackRenderer sink) {
        super(tessellator);
        this.pieceType = pieceType;
        this.sink = sink;
    }
    
    @Override
    public void render(final Object[] os) {
        final Entity entity = (Entity) os[0];
        final double x = (Double) os[1];
        final double y = (Double) os[2];
        final double z = (Double) os[3];
        final float yaw = (Float) os[4];
        final float partialTicks = (Float) os[5];
        GlState.pushMatrix(new Object[0]);
        GlState.translate(new Object[]{(float) x, (float) y, (float) z});
        GlState.enableRescaleNormal(new Object[0]);
        GlState.scale(new Object[]{0.5f, 0.5f, 0.5f});
        final float yawAngle = -renderManager.viewYaw;
        GlState.rotate(new Object[]{yawAngle, 0.0f, 1.0f, 0.0f});
        final float pitchAngle = renderManager.viewPitch;
        GlState.rotate(new Object[]{pitchAngle, 1.0f, 0.0f, 0.0f});
        final Attribute texture = Assets.defaultTexture;
        this.bindTexture(new Object[]{texture});
        // A new stack is created on every render call.
        this.sink.renderStack(new Object[]{this.createPiece(new Object[]{entity}), ItemDisplay.Mode.GROUND});
        GlState.disableRescaleNormal(new Object[0]);
        // The matrix is restored before the base render, so that call is unaffected by the scale
        // and rotations.
        GlState.popMatrix(new Object[0]);
        super.render(new Object[]{entity, x, y, z, yaw, partialTicks});
    }
    
    public ItemStack2 createPiece(final Object[] os) {
        final Entity entity = (Entity) os[0];
        return new ItemStack2(this.pieceType, 1, 0);
    }
    
    @Override
    protected Attribute getEntityTexture(final Object[] os) {
        final Entity entity = (Entity) os[0];
        return Assets.defaultTexture;
    }
}
