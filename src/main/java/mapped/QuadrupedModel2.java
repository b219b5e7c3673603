/*
 * Builds a four-legged model with a head and a body pivoting at y 6 and four legs pivoting at y
 * 18, each 2 to the side and 4 forward or back. Each render first sets the rotations from its
 * arguments, then draws the head, the body and the four legs at the given scale. The head follows
 * yaw and pitch given in degrees. The legs swing on a cosine of limbSwing, scaled by
 * limbSwingAmount.
 */
package mapped;

public class QuadrupedModel2 extends ModelBase {
   public ModelPart head = new ModelPart(this, 0, 0);
   public ModelPart headwear;
   public ModelPart body;
   public ModelPart rightHindLeg;
   public ModelPart leftHindLeg;
   public ModelPart rightFrontLeg;
   public ModelPart leftFrontLeg;

   public QuadrupedModel2() {
      this(0.0F);
   }

   /**
    * inflate is passed as the last box value of every part, and the headwear gets 0.5 more than
    * the others.
    */
   public QuadrupedModel2(float inflate) {
      this.head.addBox(new Object[]{-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate});
      this.head.setRotationPoint(new Object[]{0.0F, (float)(byte)6, 0.0F});
      this.headwear = new ModelPart(this, 32, 0);
      this.headwear.addBox(new Object[]{-4.0F, -8.0F, -4.0F, 8, 8, 8, inflate + 0.5F});
      this.headwear.setRotationPoint(new Object[]{0.0F, (float)(byte)6, 0.0F});
      this.body = new ModelPart(this, 16, 16);
      this.body.addBox(new Object[]{-4.0F, 0.0F, -2.0F, 8, 12, 4, inflate});
      this.body.setRotationPoint(new Object[]{0.0F, (float)(byte)6, 0.0F});
      // All four legs share the texture region at (0,16) and the same 4 by 6 by 4 box, and differ
      // only in their pivot.
      this.rightHindLeg = new ModelPart(this, 0, 16);
      this.rightHindLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 6, 4, inflate});
      this.rightHindLeg.setRotationPoint(new Object[]{-2.0F, (float)(byte)18, 4.0F});
      this.leftHindLeg = new ModelPart(this, 0, 16);
      this.leftHindLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 6, 4, inflate});
      this.leftHindLeg.setRotationPoint(new Object[]{2.0F, (float)(byte)18, 4.0F});
      this.rightFrontLeg = new ModelPart(this, 0, 16);
      this.rightFrontLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 6, 4, inflate});
      this.rightFrontLeg.setRotationPoint(new Object[]{-2.0F, (float)(byte)18, -4.0F});
      this.leftFrontLeg = new ModelPart(this, 0, 16);
      this.leftFrontLeg.addBox(new Object[]{-2.0F, 0.0F, -2.0F, 4, 6, 4, inflate});
      this.leftFrontLeg.setRotationPoint(new Object[]{2.0F, (float)(byte)18, -4.0F});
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
      this.rightHindLeg.render(new Object[]{scale});
      this.leftHindLeg.render(new Object[]{scale});
      this.rightFrontLeg.render(new Object[]{scale});
      this.leftFrontLeg.render(new Object[]{scale});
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
      this.head.rotateAngleY = netHeadYaw / (180.0F / (float)Math.PI);
      this.head.rotateAngleX = headPitch / (180.0F / (float)Math.PI);
      // The legs move in diagonal pairs. The right hind and left front legs use
      // cos(limbSwing·0.6662), and the other two add π, which flips the sign. With limbSwing 0 and
      // amount 1, the right hind and left front legs get 1.4 and the other two get -1.4. An amount
      // of 0 holds all four legs at 0.
      this.rightHindLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
      this.leftHindLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + (float) Math.PI}) * 1.4F * limbSwingAmount;
      this.rightFrontLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + (float) Math.PI}) * 1.4F * limbSwingAmount;
      this.leftFrontLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
   }
}
