package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;

import org.junit.jupiter.api.Test;

class RenderScaledTargetTest {
   /** The model's part at the index (built order: head, hat, body, right arm...) gets the full angle, the target the scaled one. */
   @Test
   void indexedPartGetsFullAngleAndTargetTheScaledOne() {
      BipedModel model = new BipedModel();
      ModelPart target = new ModelPart(null);
      // Index 3 is the right arm. The target gets 0.5 x 1.0 = 0.5, and the left arm keeps 0.
      new ScaledTarget(3, 0.5F, target).applyRotation(new Object[]{model, 1.0F});
      assertEquals(1.0F, model.rightArm.rotateAngleX);
      assertEquals(0.5F, target.rotateAngleX);
      assertEquals(0.0F, model.leftArm.rotateAngleX);
   }
}
