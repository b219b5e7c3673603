/*
 * Draws a head with a second box layered over it, using the head texture at (0,0) and the overlay
 * texture at (32,0) on a 64 by 64 texture. Rendering goes through the parent's render, which calls
 * this class's overridden setRotationAngles, so the overlay copies the head's newly computed yaw
 * and pitch before it is drawn on top.
 */
package mapped;

public class HatHeadModel extends HeadModel2 {
   private final ModelPart hat = new ModelPart(this, 32, 0);

   public HatHeadModel() {
      super(0, 0, 64, 64);
      // This box has the same corner and size as the head box and differs only in the final value,
      // which is 0.25 here and 0.0 for the head.
      this.hat.addBox(new Object[]{-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.25F});
      this.hat.setRotationPoint(new Object[]{0.0F, 0.0F, 0.0F});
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
      super.render(new Object[]{entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale});
      this.hat.render(new Object[]{scale});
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
      super.setRotationAngles(new Object[]{limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity});
      this.hat.rotateAngleY = this.head.rotateAngleY;
      this.hat.rotateAngleX = this.head.rotateAngleX;
   }
}
