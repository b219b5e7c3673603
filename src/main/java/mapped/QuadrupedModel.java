/*
 * Defines a generic four-legged model whose leg height decides where every part is pivoted. render
 * first calls setRotationAngles to pose the parts, then draws them at full size or, for a child,
 * with the head shifted by the scaled offsets and everything else halved. Subclasses change the
 * parts, the two offsets, or the pose by overriding setRotationAngles.
 */
package mapped;

public
class QuadrupedModel extends ModelBase {
    public ModelPart head;
    public ModelPart body;
    public ModelPart legFrontRight;
    public ModelPart legFrontLeft;
    public ModelPart legBackRight;
    public ModelPart legBackLeft;
    /**
     * Read only when drawing a child, where each is multiplied by the render scale to shift the
     * head.
     */
    protected float scaledYOffset = 8.0f;
    protected float scaledZOffset = 4.0f;
    
    /**
     * Pivots are placed so each leg's box, running from 0 to legHeight, ends at Y 24; with
     * legHeight 12 the head pivots at 6, the body at 5 and the legs at 12, and with 6 at 12, 11
     * and 18. scale inflates every box.
     */
    public QuadrupedModel(final int legHeight, final float scale) {
        this.head = new ModelPart(this, 0, 0);
        this.head.addBox(new Object[] { -4.0f, -4.0f, -8.0f, 8, 8, 8, scale });
        this.head.setRotationPoint(new Object[] { 0.0f, (float)(18 - legHeight), -6.0f });
        this.body = new ModelPart(this, 28, 8);
        this.body.addBox(new Object[] { -5.0f, -10.0f, -7.0f, 10, 16, 8, scale });
        this.body.setRotationPoint(new Object[] { 0.0f, (float)(17 - legHeight), 2.0f });
        this.legFrontRight = new ModelPart(this, 0, 16);
        this.legFrontRight.addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, legHeight, 4, scale });
        this.legFrontRight.setRotationPoint(new Object[] { -3.0f, (float)(24 - legHeight), 7.0f });
        this.legFrontLeft = new ModelPart(this, 0, 16);
        this.legFrontLeft.addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, legHeight, 4, scale });
        this.legFrontLeft.setRotationPoint(new Object[] { 3.0f, (float)(24 - legHeight), 7.0f });
        this.legBackRight = new ModelPart(this, 0, 16);
        this.legBackRight.addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, legHeight, 4, scale });
        this.legBackRight.setRotationPoint(new Object[] { -3.0f, (float)(24 - legHeight), -5.0f });
        this.legBackLeft = new ModelPart(this, 0, 16);
        this.legBackLeft.addBox(new Object[] { -2.0f, 0.0f, -2.0f, 4, legHeight, 4, scale });
        this.legBackLeft.setRotationPoint(new Object[] { 3.0f, (float)(24 - legHeight), -5.0f });
    }
    
    @Override
    public void render(final Object[] array) {
        final Entity entity = (Entity) array[0];
        final float n = (float) array[1];
        final float n2 = (float) array[2];
        final float n3 = (float) array[3];
        final float n4 = (float) array[4];
        final float n5 = (float) array[5];
        final float n6 = (float) array[6];
        ModelBase.getTag();
        // Posing comes before any part is drawn, so subclass overrides apply to this draw; the
        // last argument is the scale each part's render also receives.
        this.setRotationAngles(new Object[] { n, n2, n3, n4, n5, n6, entity });
        if (this.isChild) {
            // Child: head drawn at an offset, body and legs at half size
            final float n7 = 2.0f;
            GlState.pushMatrix(new Object[0]);
            // With scale 0.0625 and the default offsets the head moves 0.5 along Y and 0.25 along
            // Z; the push and pop keep this shift off the body.
            GlState.translate(new Object[] { 0.0f, this.scaledYOffset * n6, this.scaledZOffset * n6 });
            this.head.render(new Object[] { n6 });
            GlState.popMatrix(new Object[0]);
            GlState.pushMatrix(new Object[0]);
            GlState.scale(new Object[] { 1.0f / n7, 1.0f / n7, 1.0f / n7 });
            // This translate runs after the halving, so it moves the parts by 12 times the scale
            // in the outer space.
            GlState.translate(new Object[] { 0.0f, 24.0f * n6, 0.0f });
            this.body.render(new Object[] { n6 });
            this.legFrontRight.render(new Object[] { n6 });
            this.legFrontLeft.render(new Object[] { n6 });
            this.legBackRight.render(new Object[] { n6 });
            this.legBackLeft.render(new Object[] { n6 });
            GlState.popMatrix(new Object[0]);
            return; // a child is drawn only in its own sizes
        }
        this.head.render(new Object[] { n6 });
        this.body.render(new Object[] { n6 });
        this.legFrontRight.render(new Object[] { n6 });
        this.legFrontLeft.render(new Object[] { n6 });
        this.legBackRight.render(new Object[] { n6 });
        this.legBackLeft.render(new Object[] { n6 });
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
        // degrees to radians
        this.head.rotateAngleX = n5 / 57.295776f;
        this.head.rotateAngleY = n4 / 57.295776f;
        // A quarter turn in X lays the upright body box flat.
        this.body.rotateAngleX = 1.5707964f;
        // Legs swing with a sine of the first argument and amplitude 1.4 times the second;
        // diagonal pairs share a phase, the other pair is offset by pi. With the second at 1 and
        // the first near 2.358, front right reaches 1.4 radians and front left -1.4; with the
        // second at 0 every leg angle is 0.
        this.legFrontRight.rotateAngleX = MathHelper.sin(new Object[] { n * 0.6662f }) * 1.4f * n2;
        this.legFrontLeft.rotateAngleX = MathHelper.sin(new Object[] { n * 0.6662f + 3.1415927f }) * 1.4f * n2;
        this.legBackRight.rotateAngleX = MathHelper.sin(new Object[] { n * 0.6662f + 3.1415927f }) * 1.4f * n2;
        this.legBackLeft.rotateAngleX = MathHelper.sin(new Object[] { n * 0.6662f }) * 1.4f * n2;
    }
}
