/*
 * Builds an eight-legged model with head, body and rear neck parts and animates the legs from the
 * walk cycle. The constructor sets every pivot at height 15 and places the legs in four rows along
 * z, all sharing texture offset (18, 0). render unpacks its arguments and hands them to
 * setRotationAngles with the entity moved last. It then draws head, body and neck, then the legs
 * from hind to front, left before right. setRotationAngles first assigns each leg a fixed splay
 * and then adds a swing and a lift term, so the pose depends only on the current arguments.
 */
package mapped;

public class SpiderModel extends ModelBase {
    public ModelPart head;
    public ModelPart body;
    public ModelPart neck;
    public ModelPart leftHindLeg;
    public ModelPart rightHindLeg;
    public ModelPart leftMiddleHindLeg;
    public ModelPart rightMiddleHindLeg;
    public ModelPart leftMiddleFrontLeg;
    public ModelPart rightMiddleFrontLeg;
    public ModelPart leftFrontLeg;
    public ModelPart rightFrontLeg;

    public SpiderModel() {
        // A sizeAdjust of 0 means no box is grown beyond its stated size.
        float sizeAdjust = 0.0F;
        this.head = new ModelPart(this, 32, 4);
        // The head box runs z from -8 to 0, so from its pivot at z -3 it covers -11 to -3, and its
        // back face meets the body box's front face at z -3.
        this.head.addBox(new Object[]{-4.0F, -4.0F, -8.0F, 8, 8, 8, sizeAdjust});
        this.head.setRotationPoint(new Object[]{0.0F, (float)15, -3.0F});
        this.body = new ModelPart(this, 0, 0);
        this.body.addBox(new Object[]{-3.0F, -3.0F, -3.0F, 6, 6, 6, sizeAdjust});
        this.body.setRotationPoint(new Object[]{0.0F, (float)15, 0.0F});
        this.neck = new ModelPart(this, 0, 12);
        this.neck.addBox(new Object[]{-5.0F, -4.0F, -6.0F, 10, 8, 12, sizeAdjust});
        // The 12-long neck box is centred on pivot z 9, so it covers z 3 to 15 and starts where
        // the body box ends.
        this.neck.setRotationPoint(new Object[]{0.0F, (float)15, 9.0F});
        this.leftHindLeg = new ModelPart(this, 18, 0);
        // Left legs run x from -15 to 1 from a pivot at x -4 and so extend toward -x, and right
        // legs mirror this with -1 to 15 from x 4. Pivot z steps through 2, 1, 0 and -1 from hind
        // to front.
        this.leftHindLeg.addBox(new Object[]{-15.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.leftHindLeg.setRotationPoint(new Object[]{-4.0F, (float)15, 2.0F});
        this.rightHindLeg = new ModelPart(this, 18, 0);
        this.rightHindLeg.addBox(new Object[]{-1.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.rightHindLeg.setRotationPoint(new Object[]{4.0F, (float)15, 2.0F});
        this.leftMiddleHindLeg = new ModelPart(this, 18, 0);
        this.leftMiddleHindLeg.addBox(new Object[]{-15.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.leftMiddleHindLeg.setRotationPoint(new Object[]{-4.0F, (float)15, 1.0F});
        this.rightMiddleHindLeg = new ModelPart(this, 18, 0);
        this.rightMiddleHindLeg.addBox(new Object[]{-1.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.rightMiddleHindLeg.setRotationPoint(new Object[]{4.0F, (float)15, 1.0F});
        this.leftMiddleFrontLeg = new ModelPart(this, 18, 0);
        this.leftMiddleFrontLeg.addBox(new Object[]{-15.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.leftMiddleFrontLeg.setRotationPoint(new Object[]{-4.0F, (float)15, 0.0F});
        this.rightMiddleFrontLeg = new ModelPart(this, 18, 0);
        this.rightMiddleFrontLeg.addBox(new Object[]{-1.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.rightMiddleFrontLeg.setRotationPoint(new Object[]{4.0F, (float)15, 0.0F});
        this.leftFrontLeg = new ModelPart(this, 18, 0);
        this.leftFrontLeg.addBox(new Object[]{-15.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.leftFrontLeg.setRotationPoint(new Object[]{-4.0F, (float)15, -1.0F});
        this.rightFrontLeg = new ModelPart(this, 18, 0);
        this.rightFrontLeg.addBox(new Object[]{-1.0F, -1.0F, -1.0F, 16, 2, 2, sizeAdjust});
        this.rightFrontLeg.setRotationPoint(new Object[]{4.0F, (float)15, -1.0F});
    }

    @Override
    public void render(Object[] args) {
        Entity entity = (Entity)args[0];
        float limbSwing = (Float)args[1];
        float limbSwingAmount = (Float)args[2];
        float ageInTicks = (Float)args[3];
        float netHeadYaw = (Float)args[4];
        float headPitch = (Float)args[5];
        float scale = (Float)args[6];
        this.setRotationAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity});
        this.head.render(new Object[]{scale});
        this.body.render(new Object[]{scale});
        this.neck.render(new Object[]{scale});
        this.leftHindLeg.render(new Object[]{scale});
        this.rightHindLeg.render(new Object[]{scale});
        this.leftMiddleHindLeg.render(new Object[]{scale});
        this.rightMiddleHindLeg.render(new Object[]{scale});
        this.leftMiddleFrontLeg.render(new Object[]{scale});
        this.rightMiddleFrontLeg.render(new Object[]{scale});
        this.leftFrontLeg.render(new Object[]{scale});
        this.rightFrontLeg.render(new Object[]{scale});
    }

    @Override
    public void setRotationAngles(Object[] args) {
        float limbSwing = (Float)args[0];
        float limbSwingAmount = (Float)args[1];
        float ageInTicks = (Float)args[2];
        float netHeadYaw = (Float)args[3];
        float headPitch = (Float)args[4];
        float scale = (Float)args[5];
        Entity entity = (Entity)args[6];
        // Degrees are turned into radians, as in the other models.
        this.head.rotateAngleY = netHeadYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
        // legZAngle is π/4, and the middle pairs get 0.74 of it, about 0.581 rad. Left legs take
        // the negative value so that both sides roll as mirror images.
        float legZAngle = 0.7853982F;
        this.leftHindLeg.rotateAngleZ = -legZAngle;
        this.rightHindLeg.rotateAngleZ = legZAngle;
        this.leftMiddleHindLeg.rotateAngleZ = -legZAngle * 0.74F;
        this.rightMiddleHindLeg.rotateAngleZ = legZAngle * 0.74F;
        this.leftMiddleFrontLeg.rotateAngleZ = -legZAngle * 0.74F;
        this.rightMiddleFrontLeg.rotateAngleZ = legZAngle * 0.74F;
        this.leftFrontLeg.rotateAngleZ = -legZAngle;
        this.rightFrontLeg.rotateAngleZ = legZAngle;
        // legYOffset is -0.0, so it adds nothing. Base yaws are ±π/4 for the hind and front pairs
        // and ±π/8 for the middle pairs, with front pairs signed opposite to hind pairs so the
        // rows fan toward both ends.
        float legYOffset = -0.0F;
        float legYAngle = 0.3926991F;
        this.leftHindLeg.rotateAngleY = legYAngle * 2.0F + legYOffset;
        this.rightHindLeg.rotateAngleY = -legYAngle * 2.0F - legYOffset;
        this.leftMiddleHindLeg.rotateAngleY = legYAngle * 1.0F + legYOffset;
        this.rightMiddleHindLeg.rotateAngleY = -legYAngle * 1.0F - legYOffset;
        this.leftMiddleFrontLeg.rotateAngleY = -legYAngle * 1.0F + legYOffset;
        this.rightMiddleFrontLeg.rotateAngleY = legYAngle * 1.0F - legYOffset;
        this.leftFrontLeg.rotateAngleY = -legYAngle * 2.0F + legYOffset;
        this.rightFrontLeg.rotateAngleY = legYAngle * 2.0F - legYOffset;
        // Swing runs at twice the walk frequency with amplitude 0.4 × limbSwingAmount. Phases 0
        // and π make middleHindSwing the negative of hindSwing, and π/2 and 3π/2 do the same for
        // the front pairs. With limbSwing 0 and amount 1, hindSwing is -0.4, middleHindSwing is
        // 0.4 and the other two are about 0.
        float hindSwing = -(MathHelper.cos(new Object[]{limbSwing * 0.6662F * 2.0F + 0.0F}) * 0.4F) * limbSwingAmount;
        float middleHindSwing = -(MathHelper.cos(new Object[]{limbSwing * 0.6662F * 2.0F + 3.1415927F}) * 0.4F) * limbSwingAmount;
        float middleFrontSwing = -(MathHelper.cos(new Object[]{limbSwing * 0.6662F * 2.0F + 1.5707964F}) * 0.4F) * limbSwingAmount;
        float frontSwing = -(MathHelper.cos(new Object[]{limbSwing * 0.6662F * 2.0F + 4.712389F}) * 0.4F) * limbSwingAmount;
        // Lift uses the base frequency and Math.abs, so it is never negative while limbSwingAmount
        // is not. Since |sin(x + π)| equals |sin x|, hindLift always equals middleHindLift and
        // middleFrontLift equals frontLift.
        float hindLift = Math.abs(MathHelper.sin(new Object[]{limbSwing * 0.6662F + 0.0F}) * 0.4F) * limbSwingAmount;
        float middleHindLift = Math.abs(MathHelper.sin(new Object[]{limbSwing * 0.6662F + 3.1415927F}) * 0.4F) * limbSwingAmount;
        float middleFrontLift = Math.abs(MathHelper.sin(new Object[]{limbSwing * 0.6662F + 1.5707964F}) * 0.4F) * limbSwingAmount;
        float frontLift = Math.abs(MathHelper.sin(new Object[]{limbSwing * 0.6662F + 4.712389F}) * 0.4F) * limbSwingAmount;
        // Each += builds on a value assigned earlier in this same call, so angles never pile up
        // across frames, and right legs take the negated term. At limbSwing 0 and amount 1,
        // leftHindLeg yaw becomes π/4 - 0.4, about 0.385.
        this.leftHindLeg.rotateAngleY += hindSwing;
        this.rightHindLeg.rotateAngleY += -hindSwing;
        this.leftMiddleHindLeg.rotateAngleY += middleHindSwing;
        this.rightMiddleHindLeg.rotateAngleY += -middleHindSwing;
        this.leftMiddleFrontLeg.rotateAngleY += middleFrontSwing;
        this.rightMiddleFrontLeg.rotateAngleY += -middleFrontSwing;
        this.leftFrontLeg.rotateAngleY += frontSwing;
        this.rightFrontLeg.rotateAngleY += -frontSwing;
        // Lift is added to left roll and subtracted from right roll. For example, at limbSwing 0
        // and amount 1, leftMiddleFrontLeg roll is -0.581 + 0.4, about -0.181.
        this.leftHindLeg.rotateAngleZ += hindLift;
        this.rightHindLeg.rotateAngleZ += -hindLift;
        this.leftMiddleHindLeg.rotateAngleZ += middleHindLift;
        this.rightMiddleHindLeg.rotateAngleZ += -middleHindLift;
        this.leftMiddleFrontLeg.rotateAngleZ += middleFrontLift;
        this.rightMiddleFrontLeg.rotateAngleZ += -middleFrontLift;
        this.leftFrontLeg.rotateAngleZ += frontLift;
        this.rightFrontLeg.rotateAngleZ += -frontLift;
    }
}
