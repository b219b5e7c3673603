/*
 * Keeps the base quadruped's legs but uses smaller, uninflated head and body boxes, and drives the
 * head from the entity: setLivingAnimations sets the head pivot height and stores a pitch that
 * setRotationAngles later applies, so that call order is needed.
 */
package mapped;

public
class SimpleQuadrupedModel extends QuadrupedModel
{
    private float storedHeadPitch;
    
    public SimpleQuadrupedModel() {
        // The base's 12-tall legs hinged at Y 12 are kept; only the head and body are replaced.
        super(12, 0.0f);
        this.head = new ModelPart(this, 0, 0);
        this.head.addBox(new Object[] { -3.0f, -4.0f, -6.0f, 6, 6, 8, 0.0f });
        this.head.setRotationPoint(new Object[] { 0.0f, 6.0f, -8.0f });
        this.body = new ModelPart(this, 28, 8);
        this.body.addBox(new Object[] { -4.0f, -10.0f, -7.0f, 8, 16, 6, 0.0f });
        this.body.setRotationPoint(new Object[] { 0.0f, 5.0f, 2.0f });
    }
    
    @Override
    public void setLivingAnimations(final Object[] array) {
        final LivingEntity2 livingEntity2 = (LivingEntity2) array[0];
        final float n = (float) array[1];
        final float n2 = (float) array[2];
        final float n3 = (float) array[3];
        super.setLivingAnimations(new Object[] { livingEntity2, n, n2, n3 });
        // A swing value of 0.5 puts the head pivot at 6 + 4.5 = 10.5.
        this.head.rotationPointY = 6.0f + ((LimbSwingSource)livingEntity2).getSwing(new Object[] { n3 }) * 9.0f;
        this.storedHeadPitch = ((LimbSwingSource)livingEntity2).getSwingAmount(new Object[] { n3 });
    }
    
    @Override
    public void setRotationAngles(final Object[] array) {
        final float n = (float) array[0];
        final float n2 = (float) array[1];
        final float n3 = (float) array[2];
        final float n4 = (float) array[3];
        final float n5 = (float) array[4];
        final float n6 = (float) array[5];
        final Entity entity = (Entity) array[6];
        super.setRotationAngles(new Object[] { n, n2, n3, n4, n5, n6, entity });
        // Replaces the pitch the base took from the fifth argument; the field stays 0 until
        // setLivingAnimations has run.
        this.head.rotateAngleX = this.storedHeadPitch;
    }
}
