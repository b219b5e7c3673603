/*
 * Draws an entity model instead of a sprite, as a particle with no velocity or gravity. On each
 * tick it creates a FakeLivingEntity if none exists yet. On each frame it draws that model
 * translucent, turned by the viewing entity's yaw and pitch. Alpha rises and falls with a sine of
 * the life progress, and the pitch sweeps as the particle ages. Nothing is drawn until a tick has
 * created the model.
 */
package mapped;

public class ModelParticle extends Particle
{
   /**
    * Stays null until the first tick, and renderParticle skips drawing while it is null.
    */
   private LivingEntity2 model;
   // Only the low 32 bits are used, as the lifetime in ticks
   private static final long LIFETIME;
   
   protected ModelParticle(final World world, final double x, final double y, final double z) {
      super(world, x, y, z, 0.0, 0.0, 0.0);
      this.red = 1.0f;
      this.green = 1.0f;
      this.blue = 1.0f;
      final double zero = 0.0;
      this.velocityX = zero;
      this.velocityY = zero;
      this.velocityZ = zero;
      this.particleGravity = 0.0f;
      this.lifetime = (int)ModelParticle.LIFETIME;
   }
   
   @Override
   public int getRenderType(final Object[] array) {
      return 3;
   }
   
   @Override
   public void tick(final Object[] array) {
      // The parent tick runs before the model check, so the base update happens whether or not the
      // model exists yet.
      super.tick(new Object[0]);
      // Only the first tick creates the model; later ticks reuse it.
      if (this.model == null) {
         final FakeLivingEntity entity = new FakeLivingEntity(this.world);
         entity.setup(new Object[0]);
         this.model = entity;
      }
   }
   
   @Override
   public void renderParticle(final Object[] array) {
      final BufferBuilder bufferBuilder = (BufferBuilder)array[0];
      final Entity entity = (Entity)array[1];
      final float partialTicks = (float)array[2];
      final float rotationX = (float)array[3];
      final float rotationZ = (float)array[4];
      final float rotationYZ = (float)array[5];
      final float rotationXY = (float)array[6];
      final float rotationXZ = (float)array[7];
      if (this.model != null) {
         final Tessellator tessellator = Minecraft.getInstance(new Object[0]).getTessellator(new Object[0]);
         // The shared static interpolated position from Particle becomes the tessellator's render
         // offset.
         final double x = Particle.interpPosX;
         final double y = Particle.interpPosY;
         final double z = Particle.interpPosZ;
         tessellator.setRenderPosition(new Object[] { x, y, z });
         final float scale = 0.42553192f;
         // Runs from 0 at spawn to 1 at the end of the lifetime, smoothed by partialTicks.
         final float progress = (this.age + partialTicks) / this.lifetime;
         // The matrix push here is matched by the pop at the end, where texture and lighting are
         // also restored, so the two must stay paired.
         GlState.setBlend(new Object[] { true });
         GlState.disableTexture(new Object[0]);
         GlState.pushMatrix(new Object[0]);
         // 770 and 771 are the OpenGL constants GL_SRC_ALPHA and GL_ONE_MINUS_SRC_ALPHA, which
         // give ordinary alpha blending.
         GlState.blendFunc(new Object[] { 770, 771 });

         final float brightness = 240.0f;
         final int lightmapTexture = ResultProvider.lightmapTexture;
         // Passes 240 for both lightmap coordinates, so the model's brightness does not follow the
         // surrounding light.
         ResultProvider.setLightmap(new Object[] { lightmapTexture, brightness, brightness });
         GlState.enableLighting(new Object[0]);
         // Alpha is 0.05 at spawn and at the end and 0.55 at mid-life; progress 0.25 gives 0.05 +
         // 0.5 × 0.707 ≈ 0.40.
         final float alpha = 0.05f + 0.5f * MathHelper.sin(new Object[] { progress * 3.1415927f });
         GlState.color(new Object[] { 1.0f, 1.0f, 1.0f, alpha });
         GlState.translate(new Object[] { 0.0f, 1.8f, 0.0f });
         // Order matters here. The model is lifted by 1.8, turned by the viewer's yaw, and tilted
         // by a pitch that goes from 60 to -90 degrees over the life, minus the viewer's pitch. It
         // is then pushed out, and only after that scaled.
         GlState.rotate(new Object[] { 180.0f - entity.yaw, 0.0f, 1.0f, 0.0f });
         GlState.rotate(new Object[] { 60.0f - 150.0f * progress - entity.pitch, 1.0f, 0.0f, 0.0f });
         GlState.translate(new Object[] { 0.0f, -0.4f, -1.5f });
         GlState.scale(new Object[] { scale, scale, scale });
         // The model's own angles are zeroed each frame, so only the matrix rotations above turn
         // it.
         this.model.rotationYawHead = (this.model.yaw = 0.0f);
         this.model.prevHeadPitch = (this.model.headPitch = 0.0f);
         tessellator.renderEntity(new Object[] { this.model, 0.0, 0.0, 0.0, 0.0f, partialTicks });
         GlState.disableLighting(new Object[0]);
         GlState.enableTexture(new Object[0]);
         GlState.popMatrix(new Object[0]);
      }
   }
   
   static {
      LIFETIME = 0xcc87de437f9d167dL ^ 0x56b37fa17f9d1663L;
   }
   
   public static class Factory implements ResultFactory
   {
      @Override
      public Particle create(final Object... array) {
         final int particleId = (int)array[0];
         final World world = (World)array[1];
         final double x = (double)array[2];
         final double y = (double)array[3];
         final double z = (double)array[4];
         final double speedX = (double)array[5];
         final double speedY = (double)array[6];
         final double speedZ = (double)array[7];
         final int[] params = (int[])array[8];
         return new ModelParticle(world, x, y, z);
      }
   }
}
