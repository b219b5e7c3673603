/*
 * Builds a humanoid from head, nose, body, folded-arm and two leg parts, then poses and draws them
 * each frame. The constructor creates each part on a texture sheet of the given size, offsets its
 * pivot by yOffset and adds boxes grown by modelSize. render unpacks its arguments and passes them
 * to setRotationAngles with the entity moved to the end. It then draws head, body, left leg, right
 * leg and crossedArms in that order, and the nose is drawn through head. setRotationAngles turns
 * only the head with the view, holds crossedArms in a fixed pose and swings the legs against each
 * other.
 */
package mapped;

public class HumanoidModel extends ModelBase {
    public ModelPart head;
    public ModelPart body;
    public ModelPart crossedArms;
    public ModelPart leftLeg;
    public ModelPart rightLeg;
    public ModelPart nose;

    public HumanoidModel(float modelSize) {
        // Uses a yOffset of 0 and a 64 by 64 texture sheet.
        this(modelSize, 0.0F, 64, 64);
    }

    public HumanoidModel(float modelSize, float yOffset, int textureWidth, int textureHeight) {
        Object part = (new ModelPart(this)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.head = (ModelPart)part;
        this.head.setRotationPoint(new Object[]{0.0F, 0.0F + yOffset, 0.0F});
        part = this.head.setTextureOffset(new Object[]{0, 0});
        ((ModelPart) part).addBox(new Object[]{-4.0F, -10.0F, -4.0F, 8, 10, 8, modelSize});
        part = (new ModelPart(this)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.nose = (ModelPart)part;
        this.nose.setRotationPoint(new Object[]{0.0F, yOffset - 2.0F, 0.0F});
        part = this.nose.setTextureOffset(new Object[]{24, 0});
        ((ModelPart) part).addBox(new Object[]{-1.0F, -1.0F, -6.0F, 2, 4, 2, modelSize});
        // The nose is attached to head instead of being drawn on its own; render has no call for
        // it.
        this.head.addChild(new Object[]{this.nose});
        part = (new ModelPart(this)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.body = (ModelPart)part;
        this.body.setRotationPoint(new Object[]{0.0F, 0.0F + yOffset, 0.0F});
        part = this.body.setTextureOffset(new Object[]{16, 20});
        ((ModelPart) part).addBox(new Object[]{-4.0F, 0.0F, -3.0F, 8, 12, 6, modelSize});
        // The second body layer at texture (0, 38) is 18 tall instead of 12 and grown by an extra
        // 0.5, so it wraps the inner box and reaches 6 units further down.
        part = this.body.setTextureOffset(new Object[]{0, 38});
        ((ModelPart) part).addBox(new Object[]{-4.0F, 0.0F, -3.0F, 8, 18, 6, modelSize + 0.5F});
        part = (new ModelPart(this)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.crossedArms = (ModelPart)part;
        this.crossedArms.setRotationPoint(new Object[]{0.0F, 0.0F + yOffset + 2.0F, 0.0F});
        part = this.crossedArms.setTextureOffset(new Object[]{44, 22});
        ((ModelPart) part).addBox(new Object[]{-8.0F, -2.0F, -2.0F, 4, 8, 4, modelSize});
        part = this.crossedArms.setTextureOffset(new Object[]{44, 22});
        ((ModelPart) part).addBox(new Object[]{4.0F, -2.0F, -2.0F, 4, 8, 4, modelSize});
        part = this.crossedArms.setTextureOffset(new Object[]{40, 38});
        ((ModelPart) part).addBox(new Object[]{-4.0F, 2.0F, -2.0F, 8, 4, 4, modelSize});
        // Both legs take texture offset (0, 22) through the constructor instead of
        // setTextureOffset, and they get identical boxes and textures.
        part = (new ModelPart(this, 0, 22)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.leftLeg = (ModelPart)part;
        this.leftLeg.setRotationPoint(new Object[]{-2.0F, 12.0F + yOffset, 0.0F});
        this.leftLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize});
        part = (new ModelPart(this, 0, 22)).setTextureSize(new Object[]{textureWidth, textureHeight});
        this.rightLeg = (ModelPart)part;
        // mirror is set on rightLeg before its box is added, and leftLeg leaves it unset.
        this.rightLeg.mirror = true;
        this.rightLeg.setRotationPoint(new Object[]{2.0F, 12.0F + yOffset, 0.0F});
        this.rightLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 12, 4, modelSize});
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
        this.leftLeg.render(new Object[]{scale});
        this.rightLeg.render(new Object[]{scale});
        this.crossedArms.render(new Object[]{scale});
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
        // Yaw and pitch turn the head, not crossedArms; crossedArms keeps a fixed pose.
        this.head.rotateAngleY = netHeadYaw / 57.295776F;
        this.head.rotateAngleX = headPitch / 57.295776F;
        // This overwrites the constructor's crossedArms pivot (0, yOffset + 2, 0) on every pose, so
        // yOffset never moves the crossedArms in a rendered frame. Pitch is fixed at -0.75 rad, about -43
        // degrees.
        this.crossedArms.rotationPointY = 3.0F;
        this.crossedArms.rotationPointZ = -1.0F;
        this.crossedArms.rotateAngleX = -0.75F;
        // Each leg's pitch is 0.7 × limbSwingAmount × cos(limbSwing × 0.6662), and adding π for
        // rightLeg negates the cosine, so the two legs always point opposite ways. With limbSwing
        // 0 and amount 1, leftLeg gets 0.7 rad and rightLeg -0.7 rad.
        this.leftLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount * 0.5F;
        this.rightLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + 3.1415927F}) * 1.4F * limbSwingAmount * 0.5F;
        // Leg yaw is reset to 0 on every pose, which clears any leg yaw left from an earlier call.
        this.leftLeg.rotateAngleY = 0.0F;
        this.rightLeg.rotateAngleY = 0.0F;
    }
}
