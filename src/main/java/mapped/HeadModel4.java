/*
 * Builds a biped model whose head part is an 8 by 10 by 8 box with a small 2 by 4 by 2 box in
 * front of it, and poses rightArm and leftArm. setRotationAngles runs the base pose first and then
 * overwrites each arm's X, Y and Z angles. The arms start a quarter turn about X, swingProgress
 * adds a sweep, and args[2] adds a small sway.
 */
package mapped;

public class HeadModel4 extends BipedModel
{

    public HeadModel4()
    {
        this(0.0F, 0.0F, false);
    }

    /**
     * modelSize grows every box by modelSize on each side; yOffset moves the head's pivot down by yOffset. The texture sheet
     * is 64 by 64, as the head boxes below are cut from row 32.
     */
    public HeadModel4(final float modelSize, final float yOffset, final boolean flag)
    {
        super(modelSize, 0.0F, 64, 64);
        ModelBase.checkState();
        headPart = new ModelPart(this, 0, 0);
        headPart.addInflatedBox(new Object[] {-4F, -10F, -4F, 8, 8, 8, modelSize});
        headPart.setRotationPoint(new Object[] {0.0F, 0.0F + yOffset, 0.0F});
        headPart = new ModelPart(this);
        headPart.setRotationPoint(new Object[] {0.0F, 0.0F + yOffset, 0.0F});
        // The main box spans x -4..4, y -10..0 and z -4..4, and is cut at texture offset (0, 32).
        headPart.setTextureOffset(new Object[] {0, 32}).addInflatedBox(new Object[] {-4F, -10F, -4F, 8, 10, 8, modelSize});
        // This box spans z -6..-4, so it sits against the main box's z = -4 face, and y -3..1, so
        // it reaches one unit below that box.
        headPart.setTextureOffset(new Object[] {24, 32}).addInflatedBox(new Object[] {-1F, -3F, -6F, 2, 4, 2, modelSize});
    }

    @Override
    public void setRotationAngles(Object[] args)
    {
        float progress = (Float)args[0];
        float amount = (Float)args[1];
        float time = (Float)args[2];
        float yaw = (Float)args[3];
        float pitch = (Float)args[4];
        float scale = (Float)args[5];
        Entity entity = (Entity)args[6];
        // Parts other than the two arms keep whatever this base call set.
        super.setRotationAngles(new Object[] {
            progress, amount, time, yaw, pitch, scale, entity
        });
        // For swingProgress in 0..1, swingSin rises from 0 at 0 to 1 at 0.5 and falls back to 0 at
        // 1.
        float swingPhase = swingProgress * 3.1415927F;
        float swingSin = MathHelper.sin(new Object[] {
            Float.valueOf(swingPhase)
        });
        // The eased phase peaks earlier: at swingProgress 0.5 it is 0.75π, so easedSin is about
        // 0.707 while swingSin is 1.
        float easedPhase = (1.0F - (1.0F - swingProgress) * (1.0F - swingProgress)) * 3.1415927F;
        float easedSin = MathHelper.sin(new Object[] {
            Float.valueOf(easedPhase)
        });
        // Z is zeroed so the sway added below starts from 0 and not from the base pose.
        rightArm.rotateAngleZ = 0.0F;
        leftArm.rotateAngleZ = 0.0F;
        // The arms turn in opposite Y directions: at swingSin 0 they sit at ±0.1, and at swingSin
        // 1 right is +0.5 and left is -0.5.
        rightArm.rotateAngleY = -(0.1F - swingSin * 0.6F);
        leftArm.rotateAngleY = 0.1F - swingSin * 0.6F;
        // Both arms start at -π/2 about X. The swing then subtracts more, for example 1.2 -
        // 0.707*0.4 ≈ 0.917 at swingProgress 0.5.
        rightArm.rotateAngleX = -1.5707964F;
        leftArm.rotateAngleX = -1.5707964F;
        rightArm.rotateAngleX -= swingSin * 1.2F - easedSin * 0.4F;
        leftArm.rotateAngleX -= swingSin * 1.2F - easedSin * 0.4F;
        // cos(time*0.09)*0.05+0.05 stays within 0..0.1. It is added to the right Z and subtracted
        // from the left Z, so the arms mirror.
        rightArm.rotateAngleZ += MathHelper.cos(new Object[] {
            Float.valueOf(time * 0.09F)
        }) * 0.05F + 0.05F;
        leftArm.rotateAngleZ -= MathHelper.cos(new Object[] {
            Float.valueOf(time * 0.09F)
        }) * 0.05F + 0.05F;
        // A second sway at another rate moves X by up to ±0.05, with opposite sign for the two
        // arms.
        rightArm.rotateAngleX += MathHelper.sin(new Object[] {
            Float.valueOf(time * 0.067F)
        }) * 0.05F;
        leftArm.rotateAngleX -= MathHelper.sin(new Object[] {
            Float.valueOf(time * 0.067F)
        }) * 0.05F;
    }
}
