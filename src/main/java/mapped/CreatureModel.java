/*
 * Builds a seven-part quadruped model and poses and draws it each frame. The constructor fixes
 * every box, texture origin and resting pivot. render calls setAngles to aim the head from yaw and
 * pitch in degrees and set the tail pitch, then draws either one full-size pass or, for children,
 * a head pass and a half-scale pass for the rest. setRotationAngles, which render does not call,
 * takes the entity first and switches parts between sitting and standing poses, swings legs and
 * tail, and adds roll from the entity's head tilt and shake.
 */
package mapped;

/**
 * Four-legged model with a head, body, mane, four legs and a tail. Every part is built once here
 * and then only re-posed, so any box added later changes every frame.
 */
public class CreatureModel extends ModelBase {
   public ModelPart head;
   public ModelPart body;
   public ModelPart leftFrontLeg;
   public ModelPart rightFrontLeg;
   public ModelPart leftHindLeg;
   public ModelPart rightHindLeg;
   ModelPart tail;
   ModelPart mane;

   public CreatureModel() {
      float delta = 0.0F;
      // This 13.5 is used only for the head pivot; the body's own pivot uses 14.
      float bodyPivotY = 13.5F;
      this.head = new ModelPart(this, 0, 0);
      this.head.addBox(new Object[]{-3.0F, -3.0F, -2.0F, 6, 6, 4, delta});
      this.head.setRotationPoint(new Object[]{-1.0F, bodyPivotY, -7.0F});
      this.body = new ModelPart(this, 18, 14);
      this.body.addBox(new Object[]{-4.0F, -2.0F, -3.0F, 6, 9, 6, delta});
      this.body.setRotationPoint(new Object[]{0.0F, 14.0F, 2.0F});
      this.mane = new ModelPart(this, 21, 0);
      this.mane.addBox(new Object[]{-4.0F, -3.0F, -3.0F, 8, 6, 7, delta});
      this.mane.setRotationPoint(new Object[]{-1.0F, 14.0F, 2.0F});
      // All four legs share texture origin (0, 18) and the same 2x8x2 box spanning y 0 to 8, so
      // they differ only in pivot: x -2.5 or 0.5, z 7 or -4.
      this.leftFrontLeg = new ModelPart(this, 0, 18);
      this.leftFrontLeg.addBox(new Object[]{-1.0F, 0.0F, -1.0F, 2, 8, 2, delta});
      this.leftFrontLeg.setRotationPoint(new Object[]{-2.5F, 16.0F, 7.0F});
      this.rightFrontLeg = new ModelPart(this, 0, 18);
      this.rightFrontLeg.addBox(new Object[]{-1.0F, 0.0F, -1.0F, 2, 8, 2, delta});
      this.rightFrontLeg.setRotationPoint(new Object[]{0.5F, 16.0F, 7.0F});
      this.leftHindLeg = new ModelPart(this, 0, 18);
      this.leftHindLeg.addBox(new Object[]{-1.0F, 0.0F, -1.0F, 2, 8, 2, delta});
      this.leftHindLeg.setRotationPoint(new Object[]{-2.5F, 16.0F, -4.0F});
      this.rightHindLeg = new ModelPart(this, 0, 18);
      this.rightHindLeg.addBox(new Object[]{-1.0F, 0.0F, -1.0F, 2, 8, 2, delta});
      this.rightHindLeg.setRotationPoint(new Object[]{0.5F, 16.0F, -4.0F});
      this.tail = new ModelPart(this, 9, 18);
      this.tail.addBox(new Object[]{-1.0F, 0.0F, -1.0F, 2, 8, 2, delta});
      this.tail.setRotationPoint(new Object[]{-1.0F, 12.0F, 8.0F});
      // The next addBox goes to the part returned by setTextureOffset. Both 2x2x1 boxes use origin
      // (16, 14) and span x -3..-1 and 1..3, mirrored about the head's x = 0.
      ModelPart part = this.head.setTextureOffset(new Object[]{16, 14});
      part.addBox(new Object[]{-3.0F, -5.0F, 0.0F, 2, 2, 1, delta});
      part = this.head.setTextureOffset(new Object[]{16, 14});
      part.addBox(new Object[]{1.0F, -5.0F, 0.0F, 2, 2, 1, delta});
      // This 3x3x4 box spans z -5 to -1, reaching past the head box's z -2 face.
      part = this.head.setTextureOffset(new Object[]{0, 10});
      part.addBox(new Object[]{-1.5F, 0.0F, -5.0F, 3, 3, 4, delta});
   }

   /**
    * params must hold entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch and scale
    * in that order, each float boxed as Float, or the casts throw; setAngles receives the same
    * values with the entity moved to the end.
    */
   @Override
   public void render(Object[] params) {
      Entity entity = (Entity)params[0];
      float limbSwing = (float)params[1];
      float limbSwingAmount = (float)params[2];
      float ageInTicks = (float)params[3];
      float headYaw = (float)params[4];
      float headPitch = (float)params[5];
      float scale = (float)params[6];
      super.render(new Object[]{entity, limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale});
      String tag = getTag();
      this.setAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity});
      // Scaled-down pass for child entities
      if (isChild) {
         // Only the second pass is scaled by 1 / childScale = 0.5; the head pass is just
         // translated (by 0.3125 and 0.125 for scale 0.0625), so a child's head keeps full size.
         float childScale = 2.0F;
         GlState.pushMatrix(new Object[0]);
         GlState.translate(new Object[]{0.0F, 5.0F * scale, 2.0F * scale});
         this.head.renderWithRotation(new Object[]{scale});
         GlState.popMatrix(new Object[0]);
         GlState.pushMatrix(new Object[0]);
         GlState.scale(new Object[]{1.0F / childScale, 1.0F / childScale, 1.0F / childScale});
         GlState.translate(new Object[]{0.0F, 24.0F * scale, 0.0F});
         this.body.render(new Object[]{scale});
         this.leftFrontLeg.render(new Object[]{scale});
         this.rightFrontLeg.render(new Object[]{scale});
         this.leftHindLeg.render(new Object[]{scale});
         this.rightHindLeg.render(new Object[]{scale});
         this.tail.renderWithRotation(new Object[]{scale});
         this.mane.render(new Object[]{scale});
         GlState.popMatrix(new Object[0]);
      } else {
         this.head.renderWithRotation(new Object[]{scale});
         this.body.render(new Object[]{scale});
         this.leftFrontLeg.render(new Object[]{scale});
         this.rightFrontLeg.render(new Object[]{scale});
         this.leftHindLeg.render(new Object[]{scale});
         this.rightHindLeg.render(new Object[]{scale});
         this.tail.renderWithRotation(new Object[]{scale});
         this.mane.render(new Object[]{scale});
      }
   }

   /**
    * params[0] is cast to LivingEntity2 and then to LivingEntity, so it must be both types or a
    * ClassCastException is thrown; params[3] feeds getHeadTilt and getShakeAngle.
    */
   @Override
   public void setRotationAngles(Object[] params) {
      LivingEntity2 entity = (LivingEntity2)params[0];
      float limbSwing = (float)params[1];
      float limbSwingAmount = (float)params[2];
      float partialTicks = (float)params[3];
      String tag = getTag();
      // A still tail gets yaw 0; otherwise, at limbSwing 0 and limbSwingAmount 0.5, the yaw is
      // cos(0) * 1.4 * 0.5 = 0.7 radians.
      if (((LivingEntity)entity).isTailStill(new Object[0])) {
         this.tail.rotateAngleY = 0.0F;
      } else {
         this.tail.rotateAngleY = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
      }

      // Sitting lowers the body pivot to y 18 with pitch π/4, folds the front legs to 3π/2, and
      // gives the hind legs the fixed pitch 5.811947 with pivots shifted 0.01 in x.
      if (((LivingEntity)entity).isSitting(new Object[0])) {
         this.mane.setRotationPoint(new Object[]{-1.0F, 16.0F, -3.0F});
         this.mane.rotateAngleX = (float) (Math.PI * 2.0 / 5.0);
         this.mane.rotateAngleY = 0.0F;
         this.body.setRotationPoint(new Object[]{0.0F, 18.0F, 0.0F});
         this.body.rotateAngleX = (float) (Math.PI / 4);
         this.tail.setRotationPoint(new Object[]{-1.0F, 21.0F, 6.0F});
         this.leftFrontLeg.setRotationPoint(new Object[]{-2.5F, 22.0F, 2.0F});
         this.leftFrontLeg.rotateAngleX = (float) (Math.PI * 3.0 / 2.0);
         this.rightFrontLeg.setRotationPoint(new Object[]{0.5F, 22.0F, 2.0F});
         this.rightFrontLeg.rotateAngleX = (float) (Math.PI * 3.0 / 2.0);
         this.leftHindLeg.rotateAngleX = 5.811947F;
         this.leftHindLeg.setRotationPoint(new Object[]{-2.49F, 17.0F, -4.0F});
         this.rightHindLeg.rotateAngleX = 5.811947F;
         this.rightHindLeg.setRotationPoint(new Object[]{0.51F, 17.0F, -4.0F});
      } else {
         // Every pivot and pitch the sitting branch changes is written again here, because the
         // parts are fields reused across calls and would otherwise keep the sitting pose.
         this.body.setRotationPoint(new Object[]{0.0F, 14.0F, 2.0F});
         // The mane copies the body's pitch of π/2 (90 degrees), so the two stay aligned.
         this.body.rotateAngleX = (float) (Math.PI / 2);
         // From the first call on, this z of -3 replaces the constructor's mane pivot z of 2.
         this.mane.setRotationPoint(new Object[]{-1.0F, 14.0F, -3.0F});
         // Read after the body pitch is assigned above, so it is π/2 rather than the previous
         // call's π/4 from sitting.
         this.mane.rotateAngleX = this.body.rotateAngleX;
         this.tail.setRotationPoint(new Object[]{-1.0F, 12.0F, 8.0F});
         this.leftFrontLeg.setRotationPoint(new Object[]{-2.5F, 16.0F, 7.0F});
         this.rightFrontLeg.setRotationPoint(new Object[]{0.5F, 16.0F, 7.0F});
         this.leftHindLeg.setRotationPoint(new Object[]{-2.5F, 16.0F, -4.0F});
         this.rightHindLeg.setRotationPoint(new Object[]{0.5F, 16.0F, -4.0F});
         // Diagonal legs share a phase: left front and right hind use cos(limbSwing * 0.6662), and
         // the other two add π. At limbSwing 0 and limbSwingAmount 1 that gives 1.4 and -1.4
         // radians.
         this.leftFrontLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
         this.rightFrontLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + (float) Math.PI}) * 1.4F * limbSwingAmount;
         this.leftHindLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + (float) Math.PI}) * 1.4F * limbSwingAmount;
         this.rightHindLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
      }

      // Each part passes a different second argument to getShakeAngle (0, -0.08, -0.16, -0.2).
      // Only the head also adds the head tilt.
      this.head.rotateAngleZ = ((LivingEntity)entity).getHeadTilt(new Object[]{partialTicks}) + ((LivingEntity)entity).getShakeAngle(new Object[]{partialTicks, 0.0F});
      this.mane.rotateAngleZ = ((LivingEntity)entity).getShakeAngle(new Object[]{partialTicks, -0.08F});
      this.body.rotateAngleZ = ((LivingEntity)entity).getShakeAngle(new Object[]{partialTicks, -0.16F});
      this.tail.rotateAngleZ = ((LivingEntity)entity).getShakeAngle(new Object[]{partialTicks, -0.2F});
   }

   /**
    * Here the entity comes last. Dividing by 57.295776 (180 / π) turns degrees into radians, so a
    * headPitch of 90 gives about 1.5708.
    */
   @Override
   public void setAngles(Object[] params) {
      float limbSwing = (float)params[0];
      float limbSwingAmount = (float)params[1];
      float ageInTicks = (float)params[2];
      float headYaw = (float)params[3];
      float headPitch = (float)params[4];
      float scale = (float)params[5];
      Entity entity = (Entity)params[6];
      super.setAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity});
      this.head.rotateAngleX = headPitch / 57.295776F;
      this.head.rotateAngleY = headYaw / 57.295776F;
      // The third parameter becomes the tail pitch in radians, unscaled.
      this.tail.rotateAngleX = ageInTicks;
   }
}
