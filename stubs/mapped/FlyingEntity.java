// Stand-in for the game engine's thrown projectile: flies by its motion under gravity and, on hitting the ground, calls onDeath (the impact) and goes away.
package mapped;

public class FlyingEntity extends Entity {
   protected LivingEntity2 thrower;

   public FlyingEntity(World world) {
      super(world);
      this.setSize(0.25F, 0.25F);
   }

   public FlyingEntity(World world, LivingEntity2 thrower) {
      this(world);
      this.thrower = thrower;
      this.setPositionAndRotation(thrower.posX, thrower.posY + thrower.getEyeHeight(), thrower.posZ, thrower.yaw, thrower.pitch);
      float speed = this.getStepHeight();
      double yaw = Math.toRadians(this.yaw);
      double pitch = Math.toRadians(this.pitch + this.getMaxPitch());
      this.motionX = -Math.sin(yaw) * Math.cos(pitch) * speed;
      this.motionZ = Math.cos(yaw) * Math.cos(pitch) * speed;
      this.motionY = -Math.sin(pitch) * speed;
   }

   public FlyingEntity(World world, double x, double y, double z) {
      this(world);
      this.setPosition(x, y, z);
   }

   /** Gravity per tick. */
   protected float getMoveSpeed(Object... args) { return 0.03F; }

   /** Launch speed. */
   protected float getStepHeight(Object... args) { return 1.5F; }

   /** Pitch offset at launch. */
   protected float getMaxPitch(Object... args) { return 0.0F; }

   /** The impact (args[0]: what was hit; the stand-in has only the ground, given as null). */
   protected void onDeath(Object... args) {
   }

   /** Spawns what the impact leaves besides its main result (nothing by default). */
   protected void spawnChildren(Object... args) {
   }

   @Override
   public void tick(Object... args) {
      super.tick();
      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      this.motionX *= 0.99;
      this.motionY = this.motionY * 0.99 - this.getMoveSpeed();
      this.motionZ *= 0.99;
      if (this.onGround && !this.isDead) {
         this.onDeath(new Object[]{null});
         this.setDead();
      }
   }
}
