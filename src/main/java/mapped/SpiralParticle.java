/*
 * Places the particle each tick by a formula instead of moving it by velocity. Position is the
 * spawn point plus motion times a factor that follows a curve over the particle's life. It starts
 * at spawn plus motion, swings slightly further out, and ends exactly one block above the spawn
 * point. Render grows its size from zero over its life. The two brightness overrides push its
 * light toward full as it ages. The factory passes the speeds straight through.
 */
package mapped;

public class SpiralParticle extends Particle {
   /**
    * Scale picked at construction; render derives each frame's size from it.
    */
   private float startScale;
   /**
    * The spawn point is stored as a fixed anchor, because tick rebuilds the position from it
    * rather than adding motion.
    */
   private double startX;
   private double startY;
   private double startZ;

   protected SpiralParticle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      super(world, x, y, z, xSpeed, ySpeed, zSpeed);
      this.motionX = xSpeed;
      this.motionY = ySpeed;
      this.motionZ = zSpeed;
      this.posX = x;
      this.startX = this.posX;
      this.posY = y;
      this.startY = this.posY;
      this.posZ = z;
      this.startZ = this.posZ;
      float brightness = this.rand.nextFloat() * 0.6F + 0.4F;
      this.startScale = this.particleScale = this.rand.nextFloat() * 0.2F + 0.5F;
      // Brightness lies in [0.4, 1.0). Green is then cut to 30% and red to 90% of it, while blue
      // keeps it all.
      this.blue = this.green = this.red = 1.0F * brightness;
      this.green *= 0.3F;
      this.red *= 0.9F;
      // Lifetime is 40 to 49 ticks.
      this.maxAge = (int)(Math.random() * 10.0D) + 40;
      this.canCollide = true;
      // Sprite index 0 to 7.
      int spriteIndex = (int)(Math.random() * 8.0D);
      this.setSpriteIndex(new Object[]{Integer.valueOf(spriteIndex)});
   }

   @Override
   public void render(Object[] args) {
      BufferBuilder buffer = (BufferBuilder)args[0];
      Entity entity = (Entity)args[1];
      float partialTicks = ((Float)args[2]).floatValue();
      float rotationX = ((Float)args[3]).floatValue();
      float rotationZ = ((Float)args[4]).floatValue();
      float rotationYZ = ((Float)args[5]).floatValue();
      float rotationXY = ((Float)args[6]).floatValue();
      float rotationXZ = ((Float)args[7]).floatValue();
      float remaining = 1.0F - ((float)this.age + partialTicks) / (float)this.maxAge;
      // Scale is startScale × (1 − remaining²): zero at spawn, 0.75 of startScale at half life,
      // and full at the end.
      this.particleScale = this.startScale * (1.0F - remaining * remaining);
      Object[] renderArgs = new Object[]{buffer, entity, Float.valueOf(partialTicks), Float.valueOf(rotationX), Float.valueOf(rotationZ), Float.valueOf(rotationYZ), Float.valueOf(rotationXY), Float.valueOf(rotationXZ)};
      super.render(renderArgs);
   }

   @Override
   public int getBrightnessForRender(Object[] args) {
      float partialTicks = ((Float)args[0]).floatValue();
      int brightness = super.getBrightnessForRender(new Object[]{Float.valueOf(partialTicks)});
      float progress = (float)this.age / (float)this.maxAge;
      float progressSq = progress * progress;
      float progressQuad = progressSq * progressSq;
      // The low byte of the packed value from the parent is kept as block light.
      int blockLight = brightness & 255;
      int skyLight = brightness >> 16 & 255;
      int boostedLight = 240 + (int)(progressQuad * 15.0F * 16.0F);
      // Returns the parent's block light with 240 placed from bit 16 up.
      return blockLight | 240 << 16;
   }

   @Override
   public float getBrightness(Object[] args) {
      float partialTicks = ((Float)args[0]).floatValue();
      float brightness = super.getBrightness(new Object[]{Float.valueOf(partialTicks)});
      float progress = (float)this.age / (float)this.maxAge;
      float fade = progress * progress * progress * progress;
      // The parent's brightness is blended toward 1 by progress to the fourth power. At half life
      // that weight is 0.0625, and at the end the result is 1.
      return brightness * (1.0F - fade) + fade;
   }

   @Override
   public void tick(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      float progress = (float)this.age / (float)this.maxAge;
      // Traced: progress 0 gives factor 1; 0.25 gives curve −0.125 and factor 1.125; 0.5 gives
      // factor 1; and 1 gives factor 0. The y term 1 − factor therefore ends at +1.
      float curve = -progress + progress * progress * 2.0F;
      float factor = 1.0F - curve;
      this.posX = this.startX + this.motionX * (double)factor;
      this.posY = this.startY + this.motionY * (double)factor + (double)(1.0F - factor);
      this.posZ = this.startZ + this.motionZ * (double)factor;
      // Age is incremented only after the position uses it. The particle is removed once the
      // pre-increment age reaches maxAge.
      if(this.age++ >= this.maxAge) {
         this.remove(new Object[0]);
      }

   }

   public static class SpiralFactory implements ResultFactory {
      @Override
      public Particle create(Object... args) {
         int typeId = ((Integer)args[0]).intValue();
         World world = (World)args[1];
         double x = ((Double)args[2]).doubleValue();
         double y = ((Double)args[3]).doubleValue();
         double z = ((Double)args[4]).doubleValue();
         double xSpeed = ((Double)args[5]).doubleValue();
         double ySpeed = ((Double)args[6]).doubleValue();
         double zSpeed = ((Double)args[7]).doubleValue();
         int[] params = (int[])args[8];
         return new SpiralParticle(world, x, y, z, xSpeed, ySpeed, zSpeed);
      }
   }
}
