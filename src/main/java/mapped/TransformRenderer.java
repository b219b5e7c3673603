package mapped;

public class TransformRenderer {
   public void renderRotated(BlockState state, float brightness) {
      // Equal red, green and blue give a grey tint. Both calls change GL state before the item is
      // submitted.
      GlState.color(brightness, brightness, brightness, 1.0F);
      GlState.rotate(90.0F, 0.0F, 1.0F, 0.0F);
      RenderQueue.INSTANCE.submit(new ItemStack2(state));
   }
}
