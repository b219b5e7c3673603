/*
 * Builds a five-part figure on a 64 by 64 texture and poses it from head yaw and pitch before
 * drawing. renderModel takes the entity first in its array and reorders the values into
 * setRotationAngles' layout, which puts the entity last. It then poses the parts and draws body,
 * hat, head and both arms at the caller's scale. Of the pose arguments, only yaw and pitch are
 * used here; the rest go on to the superclass.
 */
package mapped;

public class ModelHumanoid extends ModelBase
{
    public ModelPart body;
    public ModelPart hat;
    public ModelPart head;
    public ModelPart leftArm;
    public ModelPart rightArm;
    
    public ModelHumanoid() {
        // f raises every pivot by 4 on Y, which puts the head at 4, the arms at 6, the body at 13
        // and the hat at 24.
        final float f = 4.0f;
        final float f2 = 0.0f;
        (this.head = new ModelPart(this, 0, 0).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -4.0f, -8.0f, -4.0f, 8, 8, 8, f2 - 0.5f });
        this.head.setRotationPoint(new Object[] { 0.0f, 0.0f + f, 0.0f });
        (this.leftArm = new ModelPart(this, 32, 0).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -1.0f, 0.0f, -1.0f, 12, 2, 2, f2 - 0.5f });
        this.leftArm.setRotationPoint(new Object[] { 0.0f, 0.0f + f + 9.0f - 7.0f, 0.0f });
        (this.rightArm = new ModelPart(this, 32, 0).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -1.0f, 0.0f, -1.0f, 12, 2, 2, f2 - 0.5f });
        this.rightArm.setRotationPoint(new Object[] { 0.0f, 0.0f + f + 9.0f - 7.0f, 0.0f });
        (this.body = new ModelPart(this, 0, 16).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -5.0f, -10.0f, -5.0f, 10, 10, 10, f2 - 0.5f });
        this.body.setRotationPoint(new Object[] { 0.0f, 0.0f + f + 9.0f, 0.0f });
        (this.hat = new ModelPart(this, 0, 36).setTextureSize(new Object[] { 64, 64 })).addBox(new Object[] { -6.0f, -12.0f, -6.0f, 12, 12, 12, f2 - 0.5f });
        this.hat.setRotationPoint(new Object[] { 0.0f, 0.0f + f + 20.0f, 0.0f });
    }
    
    @Override
    public void setRotationAngles(final Object[] vars) {
        final float limbSwing = (float)vars[0];
        final float limbSwingAmount = (float)vars[1];
        final float ageInTicks = (float)vars[2];
        final float netHeadYaw = (float)vars[3];
        final float headPitch = (float)vars[4];
        final float scaleFactor = (float)vars[5];
        final Entity entityIn = (Entity)vars[6];
        // This runs before the assignments below, so the values they set are the ones the parts
        // keep.
        super.setRotationAngles(new Object[] { limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn });
        // Dividing by 57.295776 (180/π) turns degrees into radians.
        this.head.rotateAngleY = netHeadYaw / 57.295776f;
        this.head.rotateAngleX = headPitch / 57.295776f;
        // The body follows the head at a quarter of its yaw; for example, 90° gives π/8, about
        // 0.393 rad.
        this.body.rotateAngleY = netHeadYaw / 57.295776f * 0.25f;
        final float f = MathHelper.sin(new Object[] { this.body.rotateAngleY });
        final float f2 = MathHelper.cos(new Object[] { this.body.rotateAngleY });
        // Both arms tilt 1 rad about Z, in opposite directions. The right arm's extra π of yaw
        // turns its 12 long box, which runs from -1 to 11 on X, to point the other way.
        this.leftArm.rotateAngleZ = 1.0f;
        this.rightArm.rotateAngleZ = -1.0f;
        this.leftArm.rotateAngleY = 0.0f + this.body.rotateAngleY;
        this.rightArm.rotateAngleY = 3.1415927f + this.body.rotateAngleY;
        final ModelPart leftArm = this.leftArm;
        final ModelPart rightArm = this.rightArm;
        // The arm pivots sit on a circle of radius 5 around the body axis, so they turn with the
        // body. Body yaw 0 gives X ±5 and Z 0. Body yaw π/8 puts the left pivot at about (4.62,
        // -1.91) and the right at (-4.62, 1.91).
        final float n = f2 * 5.0f;
        leftArm.rotationPointX = n;
        rightArm.rotationPointX = -n;
        final ModelPart leftArm2 = this.leftArm;
        final ModelPart rightArm2 = this.rightArm;
        final float n2 = -f * 5.0f;
        leftArm2.rotationPointZ = n2;
        rightArm2.rotationPointZ = -n2;
    }
    
    @Override
    public void renderModel(final Object[] vars) {
        final Entity entityIn = (Entity)vars[0];
        final float limbSwing = (float)vars[1];
        final float limbSwingAmount = (float)vars[2];
        final float ageInTicks = (float)vars[3];
        final float netHeadYaw = (float)vars[4];
        final float headPitch = (float)vars[5];
        final float scale = (float)vars[6];
        this.setRotationAngles(new Object[] { limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entityIn });
        this.body.render(new Object[] { scale });
        this.hat.render(new Object[] { scale });
        this.head.render(new Object[] { scale });
        this.leftArm.render(new Object[] { scale });
        this.rightArm.render(new Object[] { scale });
    }
}
