/*
 * Poses a biped from per-part angles stored on the entity rather than from movement values.
 * setRotationAngles reads seven boxed arguments. Only when the entity is a PoseSource does it copy
 * the head, body, arm and leg poses into the matching parts, converting each axis from degrees. It
 * also resets the head and leg rotation points and finally hands head and hat to copyPartAngles.
 * Any other entity leaves every part as it was, because this override never calls the superclass
 * pose.
 */
package mapped;

public class ArmedBipedModel extends BipedModel
{
    public ArmedBipedModel()
    {
        // Delegates with modelSize 0, which in turn uses the 64 by 32 size.
        this(0.0F);
    }

    public ArmedBipedModel(float modelSize)
    {
        this(modelSize, 64, 32);
    }

    protected ArmedBipedModel(float modelSize, int textureWidth, int textureHeight)
    {
        // The second superclass argument is fixed at 0 here; subclasses choose only modelSize and
        // the two integer dimensions.
        super(modelSize, 0.0F, textureWidth, textureHeight);
    }

    @Override
    public void setRotationAngles(Object[] args)
    {
        // Argument order is fixed: indices 0 to 5 must be boxed Floats and index 6 an Entity. Any
        // other type in a slot fails the cast with ClassCastException, and a null Float fails on
        // unboxing.
        float limbSwing = (Float)args[0];
        float limbSwingAmount = (Float)args[1];
        float ageInTicks = (Float)args[2];
        float netHeadYaw = (Float)args[3];
        float headPitch = (Float)args[4];
        float scaleFactor = (Float)args[5];
        Entity entity = (Entity)args[6];
        if (entity instanceof PoseSource)
        {
            final PoseSource poseSource = (PoseSource)entity;
            // Pose angles are stored in degrees; 0.017453292F converts them to radians.
            this.head.rotateAngleX = 0.017453292F * poseSource.getHeadPose(new Object[0]).getX(new Object[0]);
            this.head.rotateAngleY = 0.017453292F * poseSource.getHeadPose(new Object[0]).getY(new Object[0]);
            this.head.rotateAngleZ = 0.017453292F * poseSource.getHeadPose(new Object[0]).getZ(new Object[0]);
            // The head pivot is reset on every call, so its position no longer depends on what
            // earlier code set.
            ModelPart head = this.head;
            Object[] args1 = new Object[3];
            args1[2] = 0.0F;
            args1[1] = 1.0F;
            args1[0] = 0.0F;
            head.setRotationPoint(args1);
            this.body.rotateAngleX = 0.017453292F * poseSource.getBodyPose(new Object[0]).getX(new Object[0]);
            this.body.rotateAngleY = 0.017453292F * poseSource.getBodyPose(new Object[0]).getY(new Object[0]);
            this.body.rotateAngleZ = 0.017453292F * poseSource.getBodyPose(new Object[0]).getZ(new Object[0]);
            // For example, a stored left arm X of -90 becomes about -1.5708 radians.
            this.leftArm.rotateAngleX = 0.017453292F * poseSource.getLeftArmPose(new Object[0]).getX(new Object[0]);
            this.leftArm.rotateAngleY = 0.017453292F * poseSource.getLeftArmPose(new Object[0]).getY(new Object[0]);
            this.leftArm.rotateAngleZ = 0.017453292F * poseSource.getLeftArmPose(new Object[0]).getZ(new Object[0]);
            this.rightArm.rotateAngleX = 0.017453292F * poseSource.getRightArmPose(new Object[0]).getX(new Object[0]);
            this.rightArm.rotateAngleY = 0.017453292F * poseSource.getRightArmPose(new Object[0]).getY(new Object[0]);
            this.rightArm.rotateAngleZ = 0.017453292F * poseSource.getRightArmPose(new Object[0]).getZ(new Object[0]);
            this.leftLeg.rotateAngleX = 0.017453292F * poseSource.getLeftLegPose(new Object[0]).getX(new Object[0]);
            this.leftLeg.rotateAngleY = 0.017453292F * poseSource.getLeftLegPose(new Object[0]).getY(new Object[0]);
            this.leftLeg.rotateAngleZ = 0.017453292F * poseSource.getLeftLegPose(new Object[0]).getZ(new Object[0]);
            // Legs pivot at y 11, with x 1.9 for the left and -1.9 for the right; a subclass
            // wanting another height must set it after this method returns.
            ModelPart leftLeg = this.leftLeg;
            Object[] args2 = new Object[3];
            args2[2] = 0.0F;
            args2[1] = 11.0F;
            args2[0] = 1.9F;
            leftLeg.setRotationPoint(args2);
            this.rightLeg.rotateAngleX = 0.017453292F * poseSource.getRightLegPose(new Object[0]).getX(new Object[0]);
            this.rightLeg.rotateAngleY = 0.017453292F * poseSource.getRightLegPose(new Object[0]).getY(new Object[0]);
            this.rightLeg.rotateAngleZ = 0.017453292F * poseSource.getRightLegPose(new Object[0]).getZ(new Object[0]);
            ModelPart rightLeg = this.rightLeg;
            Object[] args3 = new Object[3];
            args3[2] = 0.0F;
            args3[1] = 11.0F;
            args3[0] = -1.9F;
            rightLeg.setRotationPoint(args3);
            // Runs last, so the head's final angles and pivot are in place when head (index 0) and
            // hat (index 1) reach copyPartAngles.
            ModelPart head2 = this.head;
            ModelPart hat = this.hat;
            Object[] args4 = new Object[2];
            args4[1] = hat;
            args4[0] = head2;
            copyPartAngles(args4);
        }
    }
}
