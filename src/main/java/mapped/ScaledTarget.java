/*
 * Links a rotation index on a biped model to one model part that turns by a scaled share of the
 * same angle.
 */
package mapped;

public class ScaledTarget {
   private int index;
   private float scale;
   private ModelPart target;

   public ScaledTarget(int index, float scale, ModelPart target) {
      this.index = 0;
      this.scale = 0.0F;
      this.target = null;
      this.index = index;
      this.scale = scale;
      this.target = target;
   }

   public ModelPart getTarget(Object[] args) {
      return this.target;
   }

   public void applyRotation(Object[] args) {
      BipedModel model = (BipedModel)args[0];
      float angle = (Float)args[1];
      RotationHelper.forIndex(new Object[]{model, this.index}).setValue(new Object[]{angle});
      // With angle 1.0 and scale 0.5, the indexed rotation gets 1.0 and the part gets 0.5.
      this.target.setRotation(new Object[]{angle * this.scale});
   }
}
