// Stand-in for the game engine's particle: position, motion, colour, size, sprite and age; tick moves, ages and expires it; render writes one camera-facing quad into the buffer. Particles use two vocabularies: motion*/maxAge/gravity/particleScale and velocity*/lifetime/particleGravity/scale start equal, and a particle that sets a lifetime is driven by the second set. rand and random are one generator; remove/markDead/setExpired, setSprite/setSpriteIndex/setTextureIndex, tick/update, render/renderParticle, getLightColor/getBrightnessForRender are one call each.
package mapped;

import java.util.Random;

public class Particle {
   /** The camera position the particle quads are drawn relative to, set by the particle manager before a render pass. */
   public static double interpPosX, interpPosY, interpPosZ;

   public World world;
   public final Random rand = new Random();
   public final Random random = this.rand;
   public double posX, posY, posZ;
   public double prevPosX, prevPosY, prevPosZ;
   public double motionX, motionY, motionZ;
   public double velocityX, velocityY, velocityZ;
   public float red = 1.0F, green = 1.0F, blue = 1.0F, alpha = 1.0F;
   public float particleScale, scale;
   public float gravity, particleGravity;
   public float width = 0.6F, height = 1.8F;
   public int age;
   public int maxAge;
   public int lifetime;
   public int spriteIndex;
   public boolean onGround;
   public boolean canCollide = true;
   public boolean collidesWithWorld = true;
   public boolean fadeOut;
   protected boolean isExpired;

   protected Particle(World world, double x, double y, double z) {
      this.world = world;
      // Width and height stay 0.6 by 1.8, while the engine's particle constructor sets its size to
      // 0.2 by 0.2.
      this.setPosition(new Object[]{x, y, z});
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
      this.particleScale = this.scale = (this.rand.nextFloat() * 0.5F + 0.5F) * 2.0F;
      this.maxAge = (int) (4.0F / (this.rand.nextFloat() * 0.9F + 0.1F));
   }

   /** The given speed with a random spread, scaled so its length is about 0.1 to 0.4 of a block per tick. */
   public Particle(World world, double x, double y, double z, double xSpeed, double ySpeed, double zSpeed) {
      this(world, x, y, z);
      this.motionX = xSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
      this.motionY = ySpeed + (Math.random() * 2.0 - 1.0) * 0.4;
      this.motionZ = zSpeed + (Math.random() * 2.0 - 1.0) * 0.4;
      double speed = (Math.random() + Math.random() + 1.0) * 0.15;
      double length = Math.sqrt(this.motionX * this.motionX + this.motionY * this.motionY + this.motionZ * this.motionZ);
      this.motionX = this.motionX / length * speed * 0.4;
      this.motionY = this.motionY / length * speed * 0.4 + 0.1;
      this.motionZ = this.motionZ / length * speed * 0.4;
      this.velocityX = this.motionX;
      this.velocityY = this.motionY;
      this.velocityZ = this.motionZ;
   }

   private static double d(Object o) {
      return ((Number) o).doubleValue();
   }

   /** A particle written with the lifetime/velocity names sets a lifetime. */
   private boolean secondVocabulary() {
      return this.lifetime > 0;
   }

   public boolean isAlive() {
      return !this.isExpired;
   }

   public void remove(Object[] args) { this.isExpired = true; }
   public void markDead(Object[] args) { this.remove(args); }
   public void setExpired(Object[] args) { this.remove(args); }

   public void tick(Object[] args) { this.update(args); }

   /** Remembers the last position, ages (expiring at the end of its life), falls by gravity, moves and slows down. */
   public void update(Object[] args) {
      this.prevPosX = this.posX;
      this.prevPosY = this.posY;
      this.prevPosZ = this.posZ;
      boolean second = this.secondVocabulary();
      if (this.age++ >= (second ? this.lifetime : this.maxAge)) {
         this.remove(args);
      }
      if (second) {
         this.velocityY -= 0.04 * this.particleGravity;
         this.move(new Object[]{this.velocityX, this.velocityY, this.velocityZ});
         this.velocityX *= 0.98;
         this.velocityY *= 0.98;
         this.velocityZ *= 0.98;
      } else {
         this.motionY -= 0.04 * this.gravity;
         this.move(new Object[]{this.motionX, this.motionY, this.motionZ});
         this.motionX *= 0.98;
         this.motionY *= 0.98;
         this.motionZ *= 0.98;
      }
      if (this.onGround) {
         this.motionX *= 0.7;
         this.motionZ *= 0.7;
         this.velocityX *= 0.7;
         this.velocityZ *= 0.7;
      }
   }

   /** Moves by the offset; a colliding particle stops on top of a block (anything but air) below it. */
   public void move(Object[] args) {
      // Only a downward step into a non-air block is stopped; the engine's particle collides with
      // block boxes on all three axes.
      double dx = d(args[0]), dy = d(args[1]), dz = d(args[2]);
      double targetY = this.posY + dy;
      this.onGround = false;
      if (this.canCollide && this.collidesWithWorld && dy < 0.0 && this.world != null
            && !this.world.isAir(new BlockPos((int) Math.floor(this.posX + dx), (int) Math.floor(targetY), (int) Math.floor(this.posZ + dz)))) {
         targetY = Math.floor(targetY) + 1.0;
         this.onGround = true;
         this.motionY = 0.0;
         this.velocityY = 0.0;
      }
      this.setPosition(new Object[]{this.posX + dx, targetY, this.posZ + dz});
   }

   public void setPosition(Object[] args) {
      this.posX = d(args[0]);
      this.posY = d(args[1]);
      this.posZ = d(args[2]);
   }

   public void setSize(Object[] args) {
      this.width = ((Number) args[0]).floatValue();
      this.height = ((Number) args[1]).floatValue();
   }

   public void setSpread(Object[] args) { this.setSize(args); }

   public void setColor(Object[] args) {
      this.red = ((Number) args[0]).floatValue();
      this.green = ((Number) args[1]).floatValue();
      this.blue = ((Number) args[2]).floatValue();
   }

   public float getRed(Object[] args) { return this.red; }
   public float getGreen(Object[] args) { return this.green; }
   public float getBlue(Object[] args) { return this.blue; }

   public void setGravity(Object[] args) {
      this.gravity = this.particleGravity = ((Number) args[0]).floatValue();
   }

   public void setFadeOut(Object[] args) { this.fadeOut = true; }

   public void setSpriteIndex(Object[] args) { this.spriteIndex = ((Number) args[0]).intValue(); }
   public void setSprite(Object[] args) { this.setSpriteIndex(args); }
   public void setTextureIndex(Object[] args) { this.setSpriteIndex(args); }

   public int getRenderType(Object[] args) { return 0; }

   /** Full daylight: the stand-in world has no light levels. */
   public float getBrightness(Object[] args) { return 1.0F; }

   /** Packed block and sky light, both at the full 15 (0xF000F0). */
   public int getLightColor(Object[] args) { return 15728880; }
   /**
    * Always full light, where the engine's particle reads the light at its position from the
    * world.
    */
   public int getBrightnessForRender(Object[] args) { return this.getLightColor(args); }

   public Particle finish(Object[] args) { return this; }

   /** buffer, view entity, partialTicks, rotationX, rotationZ, rotationYZ, rotationXY, rotationXZ. */
   public void render(Object[] args) { this.renderParticle(args); }

   /** Writes the particle's quad, its size and interpolated centre relative to the camera, into the buffer. */
   public void renderParticle(Object[] args) {
      BufferBuilder buffer = (BufferBuilder) args[0];
      float partialTicks = ((Number) args[2]).floatValue();
      float rx = ((Number) args[3]).floatValue(), rz = ((Number) args[4]).floatValue();
      float ryz = ((Number) args[5]).floatValue(), rxy = ((Number) args[6]).floatValue(), rxz = ((Number) args[7]).floatValue();
      float size = 0.1F * (this.secondVocabulary() ? this.scale : this.particleScale);
      double x = this.prevPosX + (this.posX - this.prevPosX) * partialTicks - interpPosX;
      double y = this.prevPosY + (this.posY - this.prevPosY) * partialTicks - interpPosY;
      double z = this.prevPosZ + (this.posZ - this.prevPosZ) * partialTicks - interpPosZ;
      float u = (this.spriteIndex % 16) / 16.0F, v = (this.spriteIndex / 16) / 16.0F;
      float[][] corners = {{-rx - rxy, -ryz, -rz - rxz}, {-rx + rxy, ryz, -rz + rxz}, {rx + rxy, ryz, rz + rxz}, {rx - rxy, -ryz, rz - rxz}};
      float[][] uv = {{u + 0.0624375F, v + 0.0624375F}, {u + 0.0624375F, v}, {u, v}, {u, v + 0.0624375F}};
      for (int i = 0; i < 4; i++) {
         // No lightmap coordinates follow the colour here, unlike the engine's particle, which
         // writes them for every vertex.
         buffer.pos(new Object[]{x + corners[i][0] * size, y + corners[i][1] * size, z + corners[i][2] * size})
               .tex(new Object[]{(double) uv[i][0], (double) uv[i][1]})
               .color(new Object[]{this.red, this.green, this.blue, this.alpha})
               .endVertex(new Object[0]);
      }
   }
}
