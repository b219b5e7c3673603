// Stand-in for the game engine's model base: texture size, pose flags (child, sitting, swing) and its parts; the base pose and draw calls do nothing, each model overrides them. Models use two vocabularies: render/renderModel/animate, setRotationAngles/setAngles/applyPose, setLivingAnimations/setupAnim are one call each; the base form of each name hands on to the next, so a model overriding any of them is reached.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class ModelBase {
   public int textureWidth = 64;
   public int textureHeight = 32;
   public float swingProgress;
   public boolean isRiding;
   public boolean isChild = true;
   public boolean isSitting;
   public boolean animating = true;
   public ModelPart headPart;
   public final List<ModelPart> boxList = new ArrayList<>();

   /** A leftover token string the models read; nothing sets it. */
   private static String tag;

   public static String getTag() { return tag; }
   public static String getModelName() { return tag; }
   public static String getRenderTag() { return tag; }
   public static void checkState() { }

   /** entity, limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale. */
   public void render(Object[] args) { this.renderModel(args); }

   public void renderModel(Object[] args) { this.animate(args); }

   /** The base draws nothing: each model draws its own parts. */
   public void animate(Object[] args) { }

   /** limbSwing, limbSwingAmount, ageInTicks, netHeadYaw, headPitch, scale, entity. */
   public void setRotationAngles(Object[] args) { this.setAngles(args); }

   public void setAngles(Object[] args) { this.applyPose(args); }

   public void applyPose(Object[] args) { }

   /** entity, limbSwing, limbSwingAmount, partialTicks. */
   public void setLivingAnimations(Object[] args) { this.setupAnim(args); }

   public void setupAnim(Object[] args) { }

   /** Copies the other model's swing, riding and child state. */
   public void copyAttributesFrom(Object[] args) {
      ModelBase other = (ModelBase) args[0];
      this.swingProgress = other.swingProgress;
      this.isRiding = other.isRiding;
      this.isChild = other.isChild;
   }

   /** Copies the rotation point and angles of the first part onto the second. */
   public void copyModelAngles(Object[] args) {
      ModelPart from = (ModelPart) args[0];
      ModelPart to = (ModelPart) args[1];
      to.rotateAngleX = from.rotateAngleX;
      to.rotateAngleY = from.rotateAngleY;
      to.rotateAngleZ = from.rotateAngleZ;
      to.rotationPointX = from.rotationPointX;
      to.rotationPointY = from.rotationPointY;
      to.rotationPointZ = from.rotationPointZ;
   }

   public void copyPartAngles(Object[] args) { this.copyModelAngles(args); }

   public void setArmSwing(Object[] args) { }
}
