/*
 * Builds an eight-part model and poses and draws it each frame. setAngles copies the head's pitch
 * and yaw onto the headwear and snout, so with their shared pivot the three turn as one block.
 * render sets angles first, then draws every part at full size or, for children, the head group
 * only translated and the rest at half scale. The body pitch stays fixed while the legs swing from
 * the limb values and the wings roll by the third angle argument.
 */
package mapped;

/**
 * Model with a head, headwear and snout that share one pivot, plus a body, two legs and two wings.
 */
public class HeadModel3 extends ModelBase {
   /**
    * Created in its initializer before the constructor runs, so the constructor only adds its box
    * and pivot.
    */
   public ModelPart head = new ModelPart(this, 0, 0);
   public ModelPart body;
   public ModelPart rightLeg;
   public ModelPart leftLeg;
   public ModelPart leftWing;
   public ModelPart rightWing;
   public ModelPart headwear;
   public ModelPart snout;

   public HeadModel3() {
      float delta = 0.0F;
      this.head.addBox(new Object[]{-2.0F, -6.0F, -2.0F, 4, 6, 3, delta});
      this.head.setRotationPoint(new Object[]{0.0F, 15.0F, -4.0F});
      this.headwear = new ModelPart(this, 14, 0);
      this.headwear.addBox(new Object[]{-2.0F, -4.0F, -4.0F, 4, 2, 2, delta});
      this.headwear.setRotationPoint(new Object[]{0.0F, 15.0F, -4.0F});
      this.snout = new ModelPart(this, 14, 4);
      this.snout.addBox(new Object[]{-1.0F, -2.0F, -3.0F, 2, 2, 2, delta});
      this.snout.setRotationPoint(new Object[]{0.0F, 15.0F, -4.0F});
      this.body = new ModelPart(this, 0, 9);
      this.body.addBox(new Object[]{-3.0F, -4.0F, -3.0F, 6, 8, 6, delta});
      this.body.setRotationPoint(new Object[]{0.0F, 16.0F, 0.0F});
      this.rightLeg = new ModelPart(this, 26, 0);
      // The legs and wings use addPlainBox with six values and no delta, unlike the head parts and
      // body.
      this.rightLeg.addPlainBox(new Object[]{-1.0F, 0.0F, -3.0F, 3, 5, 3});
      // The -2 and 1 pivots with box x -1..2 place the legs at x -3..0 and 0..3, meeting at 0.
      this.rightLeg.setRotationPoint(new Object[]{-2.0F, 19.0F, 1.0F});
      this.leftLeg = new ModelPart(this, 26, 0);
      this.leftLeg.addPlainBox(new Object[]{-1.0F, 0.0F, -3.0F, 3, 5, 3});
      this.leftLeg.setRotationPoint(new Object[]{1.0F, 19.0F, 1.0F});
      this.leftWing = new ModelPart(this, 24, 13);
      this.leftWing.addPlainBox(new Object[]{0.0F, 0.0F, -3.0F, 1, 4, 6});
      this.leftWing.setRotationPoint(new Object[]{-4.0F, 13.0F, 0.0F});
      this.rightWing = new ModelPart(this, 24, 13);
      // The wings mirror each other: the left box spans x -4..-3 and the right spans 3..4.
      this.rightWing.addPlainBox(new Object[]{-1.0F, 0.0F, -3.0F, 1, 4, 6});
      this.rightWing.setRotationPoint(new Object[]{4.0F, 13.0F, 0.0F});
   }

   /**
    * params use the same order and Float boxing as the other render: entity first, scale last;
    * setAngles gets them with the entity last.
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
      String tag = getTag();
      this.setAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, headYaw, headPitch, scale, entity});
      // Scaled-down pass for child entities
      if (isChild) {
         // Halving uses 1 / childScale = 0.5 for body, legs and wings only; the head, headwear and
         // snout are just translated.
         float childScale = 2.0F;
         GlState.pushMatrix(new Object[0]);
         GlState.translate(new Object[]{0.0F, 5.0F * scale, 2.0F * scale});
         this.head.render(new Object[]{scale});
         this.headwear.render(new Object[]{scale});
         this.snout.render(new Object[]{scale});
         GlState.popMatrix(new Object[0]);
         GlState.pushMatrix(new Object[0]);
         GlState.scale(new Object[]{1.0F / childScale, 1.0F / childScale, 1.0F / childScale});
         GlState.translate(new Object[]{0.0F, 24.0F * scale, 0.0F});
         this.body.render(new Object[]{scale});
         this.rightLeg.render(new Object[]{scale});
         this.leftLeg.render(new Object[]{scale});
         this.leftWing.render(new Object[]{scale});
         this.rightWing.render(new Object[]{scale});
         GlState.popMatrix(new Object[0]);
      } else {
         this.head.render(new Object[]{scale});
         this.headwear.render(new Object[]{scale});
         this.snout.render(new Object[]{scale});
         this.body.render(new Object[]{scale});
         this.rightLeg.render(new Object[]{scale});
         this.leftLeg.render(new Object[]{scale});
         this.leftWing.render(new Object[]{scale});
         this.rightWing.render(new Object[]{scale});
      }
   }

   /**
    * 57.295776 is 180 / π, so a headYaw of 45 degrees gives about 0.785 radians.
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
      this.head.rotateAngleX = headPitch / 57.295776F;
      this.head.rotateAngleY = headYaw / 57.295776F;
      // These copies only keep the three parts together while the constructor gives them the same
      // pivot.
      this.headwear.rotateAngleX = this.head.rotateAngleX;
      this.headwear.rotateAngleY = this.head.rotateAngleY;
      this.snout.rotateAngleX = this.head.rotateAngleX;
      this.snout.rotateAngleY = this.head.rotateAngleY;
      // Reassigned every call, so the body's pitch is π/2 whatever the inputs.
      this.body.rotateAngleX = (float) Math.PI / 2;
      // At limbSwing 0 and limbSwingAmount 1 this is cos(0) * 1.4 = 1.4 radians; a limbSwingAmount
      // of 0 keeps both legs at 0.
      this.rightLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F}) * 1.4F * limbSwingAmount;
      // The legs are π apart in phase, so they swing opposite each other.
      this.leftLeg.rotateAngleX = MathHelper.cos(new Object[]{limbSwing * 0.6662F + (float) Math.PI}) * 1.4F * limbSwingAmount;
      // The wings roll by the same amount in opposite directions, so they stay mirrored.
      this.leftWing.rotateAngleZ = ageInTicks;
      // The angle is used unscaled, so an input of 1 rolls each wing by 1 radian.
      this.rightWing.rotateAngleZ = -ageInTicks;
   }
}
