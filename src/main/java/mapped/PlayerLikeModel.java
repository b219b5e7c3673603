/*
 * Builds a 64 by 64 biped that has four extra parts beside the standard limbs and drives all of
 * them from a PoseSource entity. The constructor replaces each standard part with a new box and
 * pivot and adds leftLeg2, rightLeg2, leftArm2 and rightArm2, which only this class poses and
 * draws. setRotationAngles first lets ArmedBipedModel apply the stored pose, then sets visibility,
 * restores the leg pivots and aims the extra parts. renderModel draws the superclass parts first,
 * then the extra parts inside its own matrix push and pop. setArmSwing briefly forces the right
 * arm visible around the superclass call.
 */
package mapped;

public class PlayerLikeModel extends ArmedBipedModel
{
    /**
     * Extra parts created in the constructor. Each frame the leg pair and leftArm2 copy the body
     * pose, while rightArm2 turns only with the entity's yaw.
     */
    public ModelPart leftLeg2;
    public ModelPart rightLeg2;
    public ModelPart leftArm2;
    public ModelPart rightArm2;

    public PlayerLikeModel()
    {
        this(0.0F);
    }

    public PlayerLikeModel(float modelSize)
    {
        // Requests a 64 by 64 size rather than the 64 by 32 used by the one-argument parent
        // constructor.
        super(modelSize, 64, 64);
        // Every part here is built the same way: a new ModelPart with two integer arguments, then
        // addBox with three floats, three ints and modelSize last, then setRotationPoint with x,
        // y, z. The arrays are filled from the highest index down, but only the index matters.
        this.head = new ModelPart(this, 0, 0);
        ModelPart head = this.head;
        Object[] args = new Object[7];
        args[6] = modelSize;
        args[5] = 2;
        args[4] = 7;
        args[3] = 2;
        args[2] = -1.0F;
        args[1] = -7.0F;
        args[0] = -1.0F;
        head.addBox(args);
        ModelPart head2 = this.head;
        Object[] args2 = new Object[3];
        args2[2] = 0.0F;
        args2[1] = 0.0F;
        args2[0] = 0.0F;
        head2.setRotationPoint(args2);
        this.body = new ModelPart(this, 0, 26);
        ModelPart body = this.body;
        Object[] args3 = new Object[7];
        args3[6] = modelSize;
        args3[5] = 3;
        args3[4] = 3;
        args3[3] = 12;
        args3[2] = -1.5F;
        args3[1] = 0.0F;
        args3[0] = -6.0F;
        body.addBox(args3);
        ModelPart body2 = this.body;
        Object[] args4 = new Object[3];
        args4[2] = 0.0F;
        args4[1] = 0.0F;
        args4[0] = 0.0F;
        body2.setRotationPoint(args4);
        this.rightArm = new ModelPart(this, 24, 0);
        ModelPart rightArm = this.rightArm;
        Object[] args5 = new Object[7];
        args5[6] = modelSize;
        args5[5] = 2;
        args5[4] = 12;
        args5[3] = 2;
        args5[2] = -1.0F;
        args5[1] = -2.0F;
        args5[0] = -2.0F;
        rightArm.addBox(args5);
        ModelPart rightArm2 = this.rightArm;
        Object[] args6 = new Object[3];
        args6[2] = 0.0F;
        args6[1] = 2.0F;
        args6[0] = -5.0F;
        rightArm2.setRotationPoint(args6);
        this.leftArm = new ModelPart(this, 32, 16);
        this.leftArm.mirror = true;
        ModelPart leftArm = this.leftArm;
        Object[] args7 = new Object[7];
        args7[6] = modelSize;
        args7[5] = 2;
        args7[4] = 12;
        args7[3] = 2;
        args7[2] = -1.0F;
        args7[1] = -2.0F;
        args7[0] = 0.0F;
        leftArm.addBox(args7);
        ModelPart leftArm2 = this.leftArm;
        Object[] args8 = new Object[3];
        args8[2] = 0.0F;
        args8[1] = 2.0F;
        args8[0] = 5.0F;
        // Arms pivot at x -5 and 5, y 2. The right box starts at x -2 and the left at 0, so with
        // width 2 each box runs outward from its pivot, to -7 and 7.
        leftArm2.setRotationPoint(args8);
        this.rightLeg = new ModelPart(this, 8, 0);
        ModelPart rightLeg = this.rightLeg;
        Object[] args9 = new Object[7];
        args9[6] = modelSize;
        args9[5] = 2;
        args9[4] = 11;
        args9[3] = 2;
        args9[2] = -1.0F;
        args9[1] = 0.0F;
        args9[0] = -1.0F;
        rightLeg.addBox(args9);
        ModelPart rightLeg2 = this.rightLeg;
        Object[] args10 = new Object[3];
        args10[2] = 0.0F;
        args10[1] = 12.0F;
        args10[0] = -1.9F;
        // Legs are built with pivots at y 12, but ArmedBipedModel moves them to y 11 while posing;
        // setRotationAngles restores 12 afterwards.
        rightLeg2.setRotationPoint(args10);
        this.leftLeg = new ModelPart(this, 40, 16);
        this.leftLeg.mirror = true;
        ModelPart leftLeg = this.leftLeg;
        Object[] args11 = new Object[7];
        args11[6] = modelSize;
        args11[5] = 2;
        args11[4] = 11;
        args11[3] = 2;
        args11[2] = -1.0F;
        args11[1] = 0.0F;
        args11[0] = -1.0F;
        leftLeg.addBox(args11);
        ModelPart leftLeg2 = this.leftLeg;
        Object[] args12 = new Object[3];
        args12[2] = 0.0F;
        args12[1] = 12.0F;
        args12[0] = 1.9F;
        leftLeg2.setRotationPoint(args12);
        this.leftLeg2 = new ModelPart(this, 16, 0);
        ModelPart leftLeg3 = this.leftLeg2;
        Object[] args13 = new Object[7];
        args13[6] = modelSize;
        args13[5] = 2;
        args13[4] = 7;
        args13[3] = 2;
        args13[2] = -1.0F;
        args13[1] = 3.0F;
        args13[0] = -3.0F;
        leftLeg3.addBox(args13);
        ModelPart leftLeg4 = this.leftLeg2;
        Object[] args14 = new Object[3];
        args14[2] = 0.0F;
        args14[1] = 0.0F;
        args14[0] = 0.0F;
        leftLeg4.setRotationPoint(args14);
        // Of the extra parts, only leftLeg2 has showModel set here. The others keep the ModelPart
        // default, and rightArm2's flag is later set in setRotationAngles.
        this.leftLeg2.showModel = true;
        this.rightLeg2 = new ModelPart(this, 48, 16);
        ModelPart rightLeg3 = this.rightLeg2;
        Object[] args15 = new Object[7];
        args15[6] = modelSize;
        args15[5] = 2;
        args15[4] = 7;
        args15[3] = 2;
        args15[2] = -1.0F;
        args15[1] = 3.0F;
        args15[0] = 1.0F;
        rightLeg3.addBox(args15);
        ModelPart rightLeg4 = this.rightLeg2;
        Object[] args16 = new Object[3];
        args16[2] = 0.0F;
        args16[1] = 0.0F;
        args16[0] = 0.0F;
        rightLeg4.setRotationPoint(args16);
        this.leftArm2 = new ModelPart(this, 0, 48);
        ModelPart leftArm3 = this.leftArm2;
        Object[] args17 = new Object[7];
        args17[6] = modelSize;
        args17[5] = 2;
        args17[4] = 2;
        args17[3] = 8;
        args17[2] = -1.0F;
        args17[1] = 10.0F;
        args17[0] = -4.0F;
        leftArm3.addBox(args17);
        ModelPart leftArm4 = this.leftArm2;
        Object[] args18 = new Object[3];
        args18[2] = 0.0F;
        args18[1] = 0.0F;
        args18[0] = 0.0F;
        leftArm4.setRotationPoint(args18);
        // rightArm2 is a flat 12 by 1 by 12 box spanning x and z from -6 to 6 and y from 11 to 12.
        // Its pivot sits at y 12 over the box centre, so turning it about Y spins it about its own
        // middle.
        this.rightArm2 = new ModelPart(this, 0, 32);
        ModelPart rightArm3 = this.rightArm2;
        Object[] args19 = new Object[7];
        args19[6] = modelSize;
        args19[5] = 12;
        args19[4] = 1;
        args19[3] = 12;
        args19[2] = -6.0F;
        args19[1] = 11.0F;
        args19[0] = -6.0F;
        rightArm3.addBox(args19);
        ModelPart rightArm4 = this.rightArm2;
        Object[] args20 = new Object[3];
        args20[2] = 0.0F;
        args20[1] = 12.0F;
        args20[0] = 0.0F;
        rightArm4.setRotationPoint(args20);
    }

    @Override
    public void setRotationAngles(Object[] args)
    {
        // Same seven-argument order as the parent; the values are repacked into a new array
        // unchanged.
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
        // Called first so the stored pose is applied before the overrides below. Moving it after
        // them would let the parent put the leg pivots back at y 11.
        super.setRotationAngles(args2);
        if (entity instanceof PoseSource)
        {
            final PoseSource poseSource = (PoseSource)entity;
            // Both arms take shouldShowArms, queried once per arm, so they follow the same
            // setting.
            this.leftArm.showModel = poseSource.shouldShowArms(new Object[0]);
            this.rightArm.showModel = poseSource.shouldShowArms(new Object[0]);
            // rightArm2 is hidden when the entity reports its base hidden; the other extra parts
            // ignore this flag.
            this.rightArm2.showModel = !poseSource.isBaseHidden(new Object[0]);
            ModelPart leftLeg = this.leftLeg;
            Object[] args3 = new Object[3];
            args3[2] = 0.0F;
            args3[1] = 12.0F;
            args3[0] = 1.9F;
            // Undoes the parent's y 11 leg pivot, matching the constructor's y 12.
            leftLeg.setRotationPoint(args3);
            ModelPart rightLeg = this.rightLeg;
            Object[] args4 = new Object[3];
            args4[2] = 0.0F;
            args4[1] = 12.0F;
            args4[0] = -1.9F;
            rightLeg.setRotationPoint(args4);
            // leftLeg2, rightLeg2 and leftArm2 all take the body's degrees, converted as in the
            // parent, so they turn with the torso rather than the limbs.
            this.leftLeg2.rotateAngleX = 0.017453292F * poseSource.getBodyPose(new Object[0]).getX(new Object[0]);
            this.leftLeg2.rotateAngleY = 0.017453292F * poseSource.getBodyPose(new Object[0]).getY(new Object[0]);
            this.leftLeg2.rotateAngleZ = 0.017453292F * poseSource.getBodyPose(new Object[0]).getZ(new Object[0]);
            this.rightLeg2.rotateAngleX = 0.017453292F * poseSource.getBodyPose(new Object[0]).getX(new Object[0]);
            this.rightLeg2.rotateAngleY = 0.017453292F * poseSource.getBodyPose(new Object[0]).getY(new Object[0]);
            this.rightLeg2.rotateAngleZ = 0.017453292F * poseSource.getBodyPose(new Object[0]).getZ(new Object[0]);
            this.leftArm2.rotateAngleX = 0.017453292F * poseSource.getBodyPose(new Object[0]).getX(new Object[0]);
            this.leftArm2.rotateAngleY = 0.017453292F * poseSource.getBodyPose(new Object[0]).getY(new Object[0]);
            this.leftArm2.rotateAngleZ = 0.017453292F * poseSource.getBodyPose(new Object[0]).getZ(new Object[0]);
            final float averageLegX = (poseSource.getLeftLegPose(new Object[0]).getX(new Object[0]) + poseSource.getRightLegPose(new Object[0]).getX(new Object[0])) / 2.0F;
            final float averageLegY = (poseSource.getLeftLegPose(new Object[0]).getY(new Object[0]) + poseSource.getRightLegPose(new Object[0]).getY(new Object[0])) / 2.0F;
            final float averageLegZ = (poseSource.getLeftLegPose(new Object[0]).getZ(new Object[0]) + poseSource.getRightLegPose(new Object[0]).getZ(new Object[0])) / 2.0F;
            this.rightArm2.rotateAngleX = 0.0F;
            // Only Y follows the entity, using its yaw with the sign flipped: a yaw of 90 gives
            // about -1.5708 radians. X and Z are reset to 0 on every call.
            this.rightArm2.rotateAngleY = 0.017453292F * -entity.yaw;
            this.rightArm2.rotateAngleZ = 0.0F;
        }
    }

    @Override
    public void renderModel(Object[] args)
    {
        // Unlike setRotationAngles, this method takes the Entity first at index 0, then six Floats
        // with scale last.
        Entity entity = (Entity)args[0];
        float limbSwing = (Float)args[1];
        float limbSwingAmount = (Float)args[2];
        float ageInTicks = (Float)args[3];
        float netHeadYaw = (Float)args[4];
        float headPitch = (Float)args[5];
        float scale = (Float)args[6];
        final String renderTag = ModelBase.getRenderTag();
        Object[] args2 = new Object[7];
        args2[6] = scale;
        args2[5] = headPitch;
        args2[4] = netHeadYaw;
        args2[3] = ageInTicks;
        args2[2] = limbSwingAmount;
        args2[1] = limbSwing;
        args2[0] = entity;
        // The parent draws its parts before the matrix push, so the scale and translation below
        // touch only the four extra parts.
        super.renderModel(args2);
        GlState.pushMatrix(new Object[0]);
        // For a child, the extra parts are drawn at half size, with a y translation of 24 times
        // scale issued after the scale; with scale 0.0625 that argument is 1.5.
        if (isChild)
        {
            final float childScale = 2.0F;
            Object[] args3 = new Object[3];
            args3[2] = 1.0F / childScale;
            args3[1] = 1.0F / childScale;
            args3[0] = 1.0F / childScale;
            GlState.scale(args3);
            Object[] args4 = new Object[3];
            args4[2] = 0.0F;
            args4[1] = 24.0F * scale;
            args4[0] = 0.0F;
            GlState.translate(args4);
            this.leftLeg2.render(new Object[]{scale});
            this.rightLeg2.render(new Object[]{scale});
            this.leftArm2.render(new Object[]{scale});
            this.rightArm2.render(new Object[]{scale});
        }
        else
        {
            // Only adults get this 0.2 y shift when sneaking; the child branch never checks
            // isSneaking.
            if (entity.isSneaking(new Object[0]))
            {
                Object[] args4 = new Object[3];
                args4[2] = 0.0F;
                args4[1] = 0.2F;
                args4[0] = 0.0F;
                GlState.translate(args4);
            }
            this.leftLeg2.render(new Object[]{scale});
            this.rightLeg2.render(new Object[]{scale});
            this.leftArm2.render(new Object[]{scale});
            this.rightArm2.render(new Object[]{scale});
        }
        // Pairs with the push above so the scale or translation does not carry over to anything
        // drawn after this model.
        GlState.popMatrix(new Object[0]);
    }

    @Override
    public void setArmSwing(Object[] args)
    {
        float armSwing = (Float)args[0];
        // Saves the right arm's visibility, which setRotationAngles may have turned off.
        // super.setArmSwing then runs with the arm shown, and the saved value is put back
        // afterwards.
        final boolean rightArmVisible = this.rightArm.showModel;
        this.rightArm.showModel = true;
        super.setArmSwing(new Object[]{armSwing});
        this.rightArm.showModel = rightArmVisible;
    }
}
