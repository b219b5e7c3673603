/*
 * Builds a single 8 by 8 by 8 head box and turns it by a yaw and pitch given in degrees. render
 * takes the entity first and the scale last, reorders them into the layout setRotationAngles
 * expects with the entity last, and then draws the head at that scale.
 */
package mapped;

public class HeadModel2 extends ModelBase {
   public ModelPart head;

   public HeadModel2() {
      // The no-argument form places the head texture at (0,35) on a 64 by 64 texture.
      this(0, 35, 64, 64);
   }

   public HeadModel2(int textureOffsetX, int textureOffsetY, int textureWidth, int textureHeight) {
      this.textureWidth = textureWidth;
      this.textureHeight = textureHeight;
      this.head = new ModelPart(this, textureOffsetX, textureOffsetY);
      this.head.addBox(new Object[]{-4.0F, -8.0F, -4.0F, 8, 8, 8, 0.0F});
      this.head.setRotationPoint(new Object[]{0.0F, 0.0F, 0.0F});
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
      // Dividing by 180/π converts degrees to radians, so a yaw of 90 becomes about 1.571.
      this.head.rotateAngleY = netHeadYaw / (180.0F / (float)Math.PI);
      this.head.rotateAngleX = headPitch / (180.0F / (float)Math.PI);
   }
}
