/*
 * Uses PieceRenderer's drawing with a fixed piece type, but builds each one-item stack with the
 * variant of the entity being rendered.
 */
package mapped;

public class ConfiguredPieceRenderer extends PieceRenderer
{
    public ConfiguredPieceRenderer(final Tessellator tessellator, final StackRenderer sink) {
        super(tessellator, ItemType.configuredPiece, sink);
    }
    
    public ItemStack2 createPieceFor(final Object[] os) {
        final ParticleImpl particle = (ParticleImpl) os[0];
        return new ItemStack2(this.pieceType, 1, particle.getVariant(new Object[0]));
    }
    
    @Override
    public ItemStack2 createPiece(final Object[] os) {
        final ParticleImpl particle = (ParticleImpl) os[0];
        return this.createPieceFor(new Object[]{particle});
    }
}
