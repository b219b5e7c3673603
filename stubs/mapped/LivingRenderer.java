// Stand-in for the game engine's living-entity renderer: poses its model from the entity (limb swing, age, head yaw and pitch, arm swing) and draws it, as the render pass does for each entity.
package mapped;

public class LivingRenderer extends EntityRendererBase {
   public final ModelBase model;

   public LivingRenderer(Tessellator renderManager, ModelBase model, float shadowSize) {
      super(renderManager);
      this.model = model;
      this.shadowSize = shadowSize;
   }

   private static float lerp(float from, float to, float partialTicks) {
      return from + (to - from) * partialTicks;
   }

   @Override
   public void render(Object[] args) {
      Entity entity = (Entity) args[0];
      float partialTicks = ((Number) args[5]).floatValue();
      float bodyYaw = lerp(entity.prevYaw, entity.yaw, partialTicks);
      float headYaw = bodyYaw;
      float limbSwing = 0.0F, limbSwingAmount = 0.0F;
      this.model.swingProgress = 0.0F;
      this.model.isChild = entity instanceof Mob && ((Mob) entity).getAge() < 0; // a young mob (growing age below 0)
      if (entity instanceof LivingEntity2) {
         LivingEntity2 living = (LivingEntity2) entity;
         // This stub takes the body yaw as it is, without blending between ticks. The game
         // interpolates it from its previous value by the partial tick.
         bodyYaw = living.renderYawOffset;
         headYaw = lerp(living.prevRotationYawHead, living.rotationYawHead, partialTicks);
         limbSwingAmount = Math.min(lerp(living.prevLimbSwingAmount, living.limbSwingAmount, partialTicks), 1.0F);
         limbSwing = living.limbSwing - living.limbSwingAmount * (1.0F - partialTicks);
         this.model.swingProgress = lerp(living.prevSwingProgress, living.swingProgress, partialTicks);
         this.model.setLivingAnimations(new Object[]{living, limbSwing, limbSwingAmount, partialTicks});
      }
      float age = entity.ticksExisted + partialTicks;
      float pitch = lerp(entity.prevPitch, entity.pitch, partialTicks);
      float scale = 0.0625F;
      GlState.pushMatrix(new Object[0]);
      GlState.translate(new Object[]{((Number) args[1]).floatValue(), ((Number) args[2]).floatValue(), ((Number) args[3]).floatValue()});
      GlState.rotate(new Object[]{180.0F - bodyYaw, 0.0F, 1.0F, 0.0F});
      GlState.scale(new Object[]{-1.0F, -1.0F, 1.0F});
      GlState.translate(new Object[]{0.0F, -1.501F, 0.0F});
      this.bindEntityTexture(new Object[]{entity});
      this.model.setRotationAngles(new Object[]{limbSwing, limbSwingAmount, age, headYaw - bodyYaw, pitch, scale, entity});
      this.model.render(new Object[]{entity, limbSwing, limbSwingAmount, age, headYaw - bodyYaw, pitch, scale});
      // This stub skips the death tilt, the red hurt tint and the render layers that the game's
      // living renderer adds.
      GlState.popMatrix(new Object[0]);
      super.render(args);
   }
}
