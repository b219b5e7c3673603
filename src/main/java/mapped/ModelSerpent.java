/*
 * Adds parts to the inherited nose and head and animates the nose. A small cube is attached to the
 * nose, and a plate is attached to the head with three links below it. Each setRotationAngles call
 * first lets the superclass pose the figure. It then overwrites the nose's angles and offsets from
 * the entity's tick count and speed, or sets a fixed pose while sneaking is true.
 */
package mapped;

/**
 * Hangs a chain of boxes off the nose and head. Each tail link is a child of the previous one, so
 * its tilt adds to its parent's.
 */
public class ModelSerpent extends HumanoidModel {
    /**
     * This flag is read on every setRotationAngles call; nothing here sets it, so it stays false
     * unless it is changed from outside.
     */
    public boolean sneaking;
    private ModelPart firstSegment;
    private ModelPart secondSegment;

    public ModelSerpent(final float scale) {
        super(scale, 0.0f, 64, 128);
        this.firstSegment = new ModelPart(this).setTextureSize(new Object[] { 64, 128 });
        this.firstSegment.setRotationPoint(new Object[] { 0.0f, -2.0f, 0.0f });
        this.firstSegment.setTextureOffset(new Object[] { 0, 0 }).addBox(new Object[] { 0.0f, 3.0f, -6.75f, 1, 1, 1, -0.25f });
        this.nose.addChild(new Object[] { this.firstSegment });
        this.secondSegment = new ModelPart(this).setTextureSize(new Object[] { 64, 128 });
        // A pivot of -5 on X and Z, with a 10 by 10 footprint, centres the plate on the head's
        // pivot axis.
        this.secondSegment.setRotationPoint(new Object[] { -5.0f, -10.03125f, -5.0f });
        this.secondSegment.setTextureOffset(new Object[] { 0, 64 }).addPlainBox(new Object[] { 0.0f, 0.0f, 0.0f, 10, 2, 10 });
        this.head.addChild(new Object[] { this.secondSegment });
        ModelPart lowerThighPart = new ModelPart(this).setTextureSize(new Object[] { 64, 128 });
        ModelPart lowerTail;
        lowerThighPart.setRotationPoint(new Object[] { 1.75f, -4.0f, 2.0f });
        lowerTail = lowerThighPart.setTextureOffset(new Object[] { 0, 76 });
        lowerTail.addPlainBox(new Object[] { 0.0f, 0.0f, 0.0f, 7, 4, 7 });
        // The tilts double down the chain: X is -3°, -6° and -12°, and Z is 1.5°, 3° and 6°, each
        // in radians. Because each link adds to its parent's tilt, the last link leans about -21°
        // on X and 10.5° on Z.
        lowerThighPart.rotateAngleX = -0.05235988f;
        lowerThighPart.rotateAngleZ = 0.02617994f;
        this.secondSegment.addChild(new Object[] { lowerThighPart });
        ModelPart lowerTailPart = new ModelPart(this).setTextureSize(new Object[] { 64, 128 });
        lowerTailPart.setRotationPoint(new Object[] { 1.75f, -4.0f, 2.0f });
        lowerTailPart.setTextureOffset(new Object[] { 0, 87 }).addPlainBox(new Object[] { 0.0f, 0.0f, 0.0f, 4, 4, 4 });
        lowerTailPart.rotateAngleX = -0.10471976f;
        lowerTailPart.rotateAngleZ = 0.05235988f;
        lowerThighPart.addChild(new Object[] { lowerTailPart });
        ModelPart tailBasePart = new ModelPart(this).setTextureSize(new Object[] { 64, 128 });
        tailBasePart.setRotationPoint(new Object[] { 1.75f, -2.0f, 2.0f });
        tailBasePart.setTextureOffset(new Object[] { 0, 95 }).addBox(new Object[] { 0.0f, 0.0f, 0.0f, 1, 2, 1, 0.25f });
        tailBasePart.rotateAngleX = -0.20943952f;
        tailBasePart.rotateAngleZ = 0.10471976f;
        lowerTailPart.addChild(new Object[] { tailBasePart });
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
        super.setRotationAngles(new Object[] { limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scaleFactor, entityIn });
        // The offsets are cleared first, so the sneaking offsets below apply only to calls made
        // while sneaking is true.
        this.nose.offsetX = (this.nose.offsetY = (this.nose.offsetZ = 0.0f));
        // f11 runs from 0 to 0.09 in steps of 0.01 as the tick count cycles. For example, tick 23
        // with speed 1 gives 0.03, so X is about 0.135° and Z about 2.5°. A negative tick count
        // gives a negative remainder.
        final float f11 = 0.01f * (entityIn.getTicks(new Object[0]) % 10);
        // Multiplying by π/180 turns the 4.5° peak into radians.
        this.nose.rotateAngleX = MathHelper.sin(new Object[] { entityIn.speed * f11 }) * 4.5f * 3.1415927f / 180.0f;
        // Zeroed so the nose never keeps a yaw from an earlier step.
        this.nose.rotateAngleY = 0.0f;
        this.nose.rotateAngleZ = MathHelper.cos(new Object[] { entityIn.speed * f11 }) * 2.5f * 3.1415927f / 180.0f;
        if (this.sneaking) {
            // Fixed pose while sneaking replaces the swaying angles above
            this.nose.rotateAngleX = -0.9f;
            this.nose.offsetZ = -0.09375f;
            this.nose.offsetY = 0.1875f;
        }
    }
}
