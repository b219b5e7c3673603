/*
 * Builds a biped whose parts are offset by -14 on y, with a hat, a body and four limbs 30 units
 * long, then restrains the superclass motion. setRotationAngles lets BipedModel pose the parts
 * first, then halves and clamps each limb's X angle and applies a fixed arm pose when sneaking is
 * set. It then pins the rotation points to offset positions, copies the head onto the hat, and
 * shifts the head pivot by -5 on y when headLowered is set. Both public flags are read on each
 * call and set by callers.
 */
package mapped;

public class SkeletonLikeModel extends BipedModel
{
    /**
     * Read on every setRotationAngles call; no code here changes them.
     */
    public boolean sneaking;
    public boolean headLowered;

    public SkeletonLikeModel(float modelSize)
    {
        // The superclass gets 0 for modelSize and the same -14 that offsetY repeats below;
        // modelSize itself is used only by the addBox calls here.
        super(0.0F, -14.0F, 64, 32);
        float offsetY = -14.0F;
        (this.hat = new ModelPart(this, 0, 16)).addBox(new Object[] { -4.0f, -8.0f, -4.0f, 8, 8, 8, modelSize - 0.5f });
        this.hat.setRotationPoint(new Object[] { 0.0f, 0.0f + offsetY, 0.0f });
        (this.body = new ModelPart(this, 32, 16)).addBox(new Object[] { -4.0f, 0.0f, -2.0f, 8, 12, 4, modelSize });
        this.body.setRotationPoint(new Object[] { 0.0f, 0.0f + offsetY, 0.0f });
        (this.rightArm = new ModelPart(this, 56, 0)).addBox(new Object[] { -1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize });
        this.rightArm.setRotationPoint(new Object[] { -3.0f, 2.0f + offsetY, 0.0f });
        (this.leftArm = new ModelPart(this, 56, 0)).mirror = true;
        this.leftArm.addBox(new Object[] { -1.0f, -2.0f, -1.0f, 2, 30, 2, modelSize });
        this.leftArm.setRotationPoint(new Object[] { 5.0f, 2.0f + offsetY, 0.0f });
        (this.rightLeg = new ModelPart(this, 56, 0)).addBox(new Object[] { -1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize });
        this.rightLeg.setRotationPoint(new Object[] { -2.0f, 12.0f + offsetY, 0.0f });
        (this.leftLeg = new ModelPart(this, 56, 0)).mirror = true;
        this.leftLeg.addBox(new Object[] { -1.0f, 0.0f, -1.0f, 2, 30, 2, modelSize });
        this.leftLeg.setRotationPoint(new Object[] { 2.0f, 12.0f + offsetY, 0.0f });
    }

    @Override
    public void setRotationAngles(Object[] args)
    {
        float limbSwing = (Float)args[0];
        float limbSwingAmount = (Float)args[1];
        float ageInTicks = (Float)args[2];
        float netHeadYaw = (Float)args[3];
        float headPitch = (Float)args[4];
        float scaleFactor = (Float)args[5];
        Entity entity = (Entity)args[6];
        Object[] args2 = new Object[7];
        args2[6] = entity;
        args2[5] = scaleFactor;
        args2[4] = headPitch;
        args2[3] = netHeadYaw;
        args2[2] = ageInTicks;
        args2[1] = limbSwingAmount;
        args2[0] = limbSwing;
        super.setRotationAngles(args2);
        this.head.showModel = true;
        float offsetY = -14.0F;
        this.body.rotateAngleX = 0.0f;
        this.body.rotationPointY = offsetY;
        this.body.rotationPointZ = -0.0f;
        this.rightLeg.rotateAngleX -= 0.0f;
        this.leftLeg.rotateAngleX -= 0.0f;
        // Halving then clamping: an X angle of 1.2 from the superclass becomes 0.6 and is clamped
        // to 0.4, while -0.5 becomes -0.25 and stays.
        this.rightArm.rotateAngleX *= (float) 0.5;
        this.leftArm.rotateAngleX *= (float) 0.5;
        this.rightLeg.rotateAngleX *= (float) 0.5;
        this.leftLeg.rotateAngleX *= (float) 0.5;
        // Limit the limb swing to +/- n radians.
        float n = 0.4f;
        if (this.rightArm.rotateAngleX > n)
        {
            this.rightArm.rotateAngleX = n;
        }
        if (this.leftArm.rotateAngleX > n)
        {
            this.leftArm.rotateAngleX = n;
        }
        if (this.rightArm.rotateAngleX < -n)
        {
            this.rightArm.rotateAngleX = -n;
        }
        if (this.leftArm.rotateAngleX < -n)
        {
            this.leftArm.rotateAngleX = -n;
        }
        if (this.rightLeg.rotateAngleX > n)
        {
            this.rightLeg.rotateAngleX = n;
        }
        if (this.leftLeg.rotateAngleX > n)
        {
            this.leftLeg.rotateAngleX = n;
        }
        if (this.rightLeg.rotateAngleX < -n)
        {
            this.rightLeg.rotateAngleX = -n;
        }
        if (this.leftLeg.rotateAngleX < -n)
        {
            this.leftLeg.rotateAngleX = -n;
        }
        // Runs after the clamp, so the -0.5 sneaking arm angle is kept even though it lies outside
        // +/- 0.4.
        if (this.sneaking)
        {
            this.rightArm.rotateAngleX = -0.5f;
            this.leftArm.rotateAngleX = -0.5f;
            this.rightArm.rotateAngleZ = 0.05f;
            this.leftArm.rotateAngleZ = -0.05f;
        }
        this.rightArm.rotationPointZ = 0.0f;
        this.leftArm.rotationPointZ = 0.0f;
        this.rightLeg.rotationPointZ = 0.0f;
        this.leftLeg.rotationPointZ = 0.0f;
        // Legs pivot at y -5 here (9 + offsetY) rather than the -2 (12 + offsetY) set in the
        // constructor.
        this.rightLeg.rotationPointY = 9.0f + offsetY;
        this.leftLeg.rotationPointY = 9.0f + offsetY;
        this.head.rotationPointZ = -0.0f;
        this.head.rotationPointY = offsetY + 1.0f;
        // The hat copies the head's pivot and angles before the headLowered shift. With that flag
        // set, the head pivot moves from y -13 to -18 while the hat stays at -13.
        this.hat.rotationPointX = this.head.rotationPointX;
        this.hat.rotationPointY = this.head.rotationPointY;
        this.hat.rotationPointZ = this.head.rotationPointZ;
        this.hat.rotateAngleX = this.head.rotateAngleX;
        this.hat.rotateAngleY = this.head.rotateAngleY;
        this.hat.rotateAngleZ = this.head.rotateAngleZ;
        if (this.headLowered)
        {
            this.head.rotationPointY -= 1.0f * 5.0f;
        }
    }
}
