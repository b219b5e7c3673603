// Stand-in for the game engine's Entity: an id, a world, position, motion, rotation, size and a tick; static flags behind obfuscation leftovers.
package mapped;

import java.util.Random;

public class Entity {
   private static int nextId;
   // Obfuscation leftovers toggle these through static calls (Entity.setFlag(!Entity.hasFlag()) and kin).
   private static boolean flag;
   private static boolean ready;
   private static boolean clientSide;
   private static boolean sneaking;
   private static boolean flying;
   private static boolean debug;
   private static boolean locked;
   private static boolean toggle;
   private static boolean tracked;
   private static boolean paused;
   private static boolean dead;
   private static boolean valid;
   private static boolean client;
   private static boolean resetRequired;
   private static boolean inputDisabled;
   private static boolean silent;
   private static boolean validated;
   private static boolean staticFlag;

   public World world;
   public final Random rand = new Random();
   protected int entityId = nextId++;
   public double posX, posY, posZ;
   public double prevPosX, prevPosY, prevPosZ;
   // The same position under the other names callers use; kept equal to posX/Y/Z.
   public double x, y, z;
   public double prevX, prevY, prevZ;
   public double motionX, motionY, motionZ;
   public double velocityX, velocityY, velocityZ;
   public double velX, velY, velZ;
   public float yaw, pitch, prevYaw, prevPitch;
   public boolean onGround;
   public boolean isDead;
   public boolean removed;
   public float width = 0.6F, height = 1.8F;
   public float eyeHeight = 1.62F;
   public float fallDistance;
   public float speed;
   public int ticksExisted;
   public int fire;
   public Entity ridingEntity, riddenByEntity;
   public Entity vehicle, passenger;
   protected AxisAlignedBB boundingBox = new AxisAlignedBB(0, 0, 0, 0, 0, 0);

   public Entity() {
   }

   public Entity(World world) {
      this.world = world;
      this.setPosition(0.0, 0.0, 0.0);
   }

   // ---- static leftovers ----
   public static void setFlag(boolean v) { flag = v; }
   public static boolean getFlag() { return flag; }
   public static boolean hasFlag() { return flag; }
   public static boolean isFlagSet() { return flag; }
   public static boolean isFlagged() { return flag; }
   public static boolean checkFlag() { return flag; }
   public static void setFlagSet(boolean v) { flag = v; }
   public static void setFlagged(boolean v) { flag = v; }
   public static boolean isReady() { return ready; }
   public static void require(boolean v) { ready = v; }
   public static void check(boolean v) { debug = v; }
   public static boolean isDebug() { return debug; }
   public static boolean isClientSide() { return clientSide; }
   public static boolean isClient() { return clientSide; }
   public static boolean isSneaking() { return sneaking; }
   public static void setSneaking(boolean v) { sneaking = v; }
   public static boolean isFlying() { return flying; }
   public static void setFlying(boolean v) { flying = v; }
   public static boolean isLocked() { return locked; }
   public static boolean getToggleFlag() { return toggle; }
   public static void setToggleFlag(boolean v) { toggle = v; }
   public static boolean getToggle() { return toggle; }
   public static void setToggle(boolean v) { toggle = v; }
   public static boolean checkToggle() { return toggle; }
   public static boolean isToggled() { return toggle; }
   public static void setToggled(boolean v) { toggle = v; }
   public static boolean isTracked() { return tracked; }
   public static void setTracked(boolean v) { tracked = v; }
   public static boolean isPaused() { return paused; }
   public static void setPaused(boolean v) { paused = v; }
   public static boolean isRunning() { return !paused; }
   public static boolean isDead() { return dead; }
   public static boolean isValid() { return valid; }
   public static boolean isValidated() { return validated; }
   public static boolean isResetRequired() { return resetRequired; }
   public static boolean needsReset() { return resetRequired; }
   public static boolean isInputDisabled() { return inputDisabled; }
   public static void setInputDisabled(boolean v) { inputDisabled = v; }
   public static boolean isSilent() { return silent; }
   public static void setSilent(boolean v) { silent = v; }
   public static boolean getStaticFlag() { return staticFlag; }
   public static void setStaticFlag(boolean v) { staticFlag = v; }

   /** The equipment slot for the stack in args[0]: armour 1 (feet) to 4 (head), anything else 0 (the hand). */
   public static int attackDamage(Object... args) {
      Object item = ((ItemStack)args[0]).getItem(new Object[0]);
      return item instanceof ArmorItem ? 4 - ((ArmorItem)item).armorType : 0;
   }

   // ---- identity ----
   public int getId(Object... args) { return this.entityId; }
   public int getEntityId(Object... args) { return this.entityId; }
   public World getWorld(Object... args) { return this.world; }
   public String getName(Object... args) { return this.getClass().getSimpleName(); }

   public Component getDisplayName(Object... args) { return new Component(this.getName()); }

   public boolean isAlive(Object... args) { return !this.isDead; }

   /** Mounts args[0] (null: dismounts). */
   public void setLinkedEntity(Object... args) {
      Entity mount = (Entity)args[0];
      if (this.vehicle != null) {
         this.vehicle.setPassenger(null);
      }
      this.setVehicle(mount);
      if (mount != null) {
         mount.setPassenger(this);
      }
   }

   protected void setPassenger(Entity rider) {
      this.passenger = this.riddenByEntity = rider;
   }

   public void setVehicle(Object... args) {
      this.vehicle = this.ridingEntity = (Entity)args[0];
   }

   public boolean isBeingRidden(Object... args) { return this.passenger != null || this.riddenByEntity != null; }
   public boolean isRiding(Object... args) { return this.vehicle != null; }

   public boolean isInvulnerableTo(Object... args) { return false; }
   /** Takes damage (args: a DamageSource and the amount); a plain entity takes none. */
   public boolean hurt(Object... args) { return false; }

   /** Fall handling after a move: the distance fallen so far, reset on landing. */
   public void setMovement(float distance, float multiplier) {
      this.fallDistance = 0.0F;
   }

   /** After a move: on the ground, the block landed on (state at pos) takes the fall; in the air, the fall adds up. */
   protected void handleTeleport(double dy, boolean onGround, BlockState state, BlockPos pos) {
      if (onGround) {
         if (this.fallDistance > 0.0F) {
            state.onFallenUpon(new Object[]{this.world, pos, this, this.fallDistance});
         }
         this.fallDistance = 0.0F;
      } else if (dy < 0.0) {
         this.fallDistance -= (float)dy;
      }
   }

   public void setDead(Object... args) { this.isDead = true; this.removed = true; }
   public void remove(Object... args) { this.setDead(); }

   // ---- position ----
   public void setPosition(double x, double y, double z) {
      this.posX = x;
      this.posY = y;
      this.posZ = z;
      this.x = x;
      this.y = y;
      this.z = z;
      float w = this.width / 2.0F;
      this.boundingBox = new AxisAlignedBB(x - w, y, z - w, x + w, y + this.height, z + w);
   }

   public void setPosition(Object... args) {
      this.setPosition(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue());
   }

   public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
      this.prevPosX = x;
      this.prevPosY = y;
      this.prevPosZ = z;
      this.setPosition(x, y, z);
      this.setRotation(yaw, pitch);
   }

   public void setPositionAndRotation(Object... args) {
      this.setPositionAndRotation(((Number)args[0]).doubleValue(), ((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue(), ((Number)args[3]).floatValue(), ((Number)args[4]).floatValue());
   }

   public void setRotation(float yaw, float pitch) {
      this.yaw = yaw;
      this.pitch = pitch;
   }

   public void setRotation(Object... args) {
      this.setRotation(((Number)args[0]).floatValue(), ((Number)args[1]).floatValue());
   }

   public void setSize(Object... args) {
      this.width = ((Number)args[0]).floatValue();
      this.height = ((Number)args[1]).floatValue();
      this.setPosition(this.posX, this.posY, this.posZ);
   }

   public BlockPos getPosition(Object... args) { return new BlockPos(this); }

   public AxisAlignedBB getBoundingBox(Object... args) { return this.boundingBox; }

   public float getEyeHeight(Object... args) { return this.eyeHeight; }

   public float getHeight(Object... args) { return this.height; }

   /** Squared distance to an entity (args[0]) or to a point (x, y, z). */
   public double getDistanceSq(Object... args) {
      double px, py, pz;
      if (args[0] instanceof Entity) {
         Entity e = (Entity)args[0];
         px = e.posX; py = e.posY; pz = e.posZ;
      } else if (args[0] instanceof BlockPos) {
         BlockPos p = (BlockPos)args[0];
         px = p.getX(); py = p.getY(); pz = p.getZ();
      } else {
         px = ((Number)args[0]).doubleValue(); py = ((Number)args[1]).doubleValue(); pz = ((Number)args[2]).doubleValue();
      }
      double dx = this.posX - px, dy = this.posY - py, dz = this.posZ - pz;
      return dx * dx + dy * dy + dz * dz;
   }

   public double getDistanceSqToEntity(Object... args) { return this.getDistanceSq(args); }
   public double getDistanceSqTo(Object... args) { return this.getDistanceSq(args); }
   public double getDistanceSqToPos(Object... args) { return this.getDistanceSq(args); }
   public double distanceSqTo(Object... args) { return this.getDistanceSq(args); }

   // ---- motion ----
   /** Moves by the given offsets; the stand-in has no block collision, onGround holds at y <= 0. */
   /** Moves by the given amounts; falling, the entity lands on the first block that is neither air nor water, or at y 0. */
   public void moveEntity(double dx, double dy, double dz) {
      double startY = this.posY;
      this.setPosition(this.posX + dx, this.posY + dy, this.posZ + dz);
      double floor = 0.0;
      for (int y = (int)Math.floor(startY) - 1; this.world != null && dy <= 0.0 && y >= Math.ceil(this.posY) - 1; y--) {
         BlockState at = this.world.getBlockState(new BlockPos((int)Math.floor(this.posX), y, (int)Math.floor(this.posZ))).lookup(new Object[0]);
         if (at != Blocks2.AIR && at.getMaterial(new Object[0]) != Modifier.PRESET_08) {
            floor = y + 1;
            break;
         }
      }
      if (this.posY <= floor && dy <= 0.0) {
         this.setPosition(this.posX, floor, this.posZ);
         this.onGround = true;
      } else {
         this.onGround = false;
      }
      if (this.world == null) {
         this.motionY = this.onGround ? 0.0 : this.motionY;
         return;
      }
      // the block under the feet takes the fall, and on landing stops (or turns) the downward motion
      BlockPos below = new BlockPos((int)Math.floor(this.posX), (int)Math.floor(this.posY) - 1, (int)Math.floor(this.posZ));
      BlockState block = this.world.getBlockState(below).lookup(new Object[0]);
      this.handleTeleport(dy, this.onGround, block, below);
      if (this.onGround) {
         block.clampVelocity(new Object[]{this.world, this});
      }
   }

   public void move(Object... args) {
      int i = args.length == 4 ? 1 : 0;
      this.moveEntity(((Number)args[i]).doubleValue(), ((Number)args[i + 1]).doubleValue(), ((Number)args[i + 2]).doubleValue());
   }

   /** Adds acceleration along the facing: strafe, forward, factor. */
   public void moveRelative(float strafe, float forward, float friction) {
      float f = strafe * strafe + forward * forward;
      if (f >= 1.0E-4F) {
         f = (float)Math.sqrt(f);
         if (f < 1.0F) {
            f = 1.0F;
         }
         f = friction / f;
         strafe *= f;
         forward *= f;
         double s = Math.sin(this.yaw * Math.PI / 180.0);
         double c = Math.cos(this.yaw * Math.PI / 180.0);
         this.motionX += strafe * c - forward * s;
         this.motionZ += forward * c + strafe * s;
      }
   }

   public void setVelocity(Object... args) {
      if (args.length < 3) {
         return; // setVelocity(slot, chance) is a drop chance, which the stand-in does not keep
      }
      this.motionX = this.velocityX = this.velX = ((Number)args[0]).doubleValue();
      this.motionY = this.velocityY = this.velY = ((Number)args[1]).doubleValue();
      this.motionZ = this.velocityZ = this.velZ = ((Number)args[2]).doubleValue();
   }

   /** The world's call each tick: ticks the entity, and takes it out of its world once dead. */
   protected void onUpdate() {
      this.tick();
      if (this.isDead && this.world != null) {
         this.world.removeEntity(this);
      }
   }

   /** One game tick: remembers the last position, then applies the motion. */
   public void tick(Object... args) {
      this.prevPosX = this.prevX = this.posX;
      this.prevPosY = this.prevY = this.posY;
      this.prevPosZ = this.prevZ = this.posZ;
      this.prevYaw = this.yaw;
      this.prevPitch = this.pitch;
      ++this.ticksExisted;
      boolean wet = this.world != null && this.world.getBlockState(new BlockPos(this)).lookup(new Object[0]).getMaterial(new Object[0]) == Modifier.PRESET_08;
      if (wet && !this.inWater && this.ticksExisted > 1) {
         this.world.getParticleManager().splashParticles(this); // falling into water
      }
      this.inWater = wet;
   }

   /** Whether the entity's block was water at its last tick. */
   public boolean inWater;

   // ---- what the models read from an entity ----
   /** Whether the entity is using its held item (drawing a bow, eating). */
   public boolean handActive;
   /** Whether this entity crouches (the static isSneaking above is a leftover flag). */
   public boolean crouching;

   public boolean isHandActive(Object... args) { return this.handActive; }
   public int getTicks(Object... args) { return this.ticksExisted; }
   public boolean isSneaking(Object[] args) { return this.crouching; }

   // ---- what blocks call on entities touching them ----
   /** Sneaking entities are stable: bouncy blocks don't bounce them. */
   public boolean stable;
   /** Set while the entity is caught in a web-like block. */
   public boolean inWeb;

   /** fall(distance, damageMultiplier): the landing after a fall (setMovement under another name). */
   public void fall(Object... args) {
      this.setMovement(((Number)args[0]).floatValue(), ((Number)args[1]).floatValue());
   }

   public boolean isStable(Object... args) {
      return this.stable;
   }

   /** setFire(seconds): the entity burns for that long (in ticks, at least what it had). */
   public void setFire(Object... args) {
      this.fire = Math.max(this.fire, ((Number)args[0]).intValue() * 20);
   }

   /** The entity touches a web-like block: it is caught. */
   public void onContact(Object... args) {
      this.inWeb = true;
   }

   // ---- a lead ties some entities to a holder; Entity2 has the lead ----
   /** Whether the entity is tied by a lead. */
   public boolean isActive(Object... args) { return false; }
   /** What the lead ties the entity to. */
   public Entity getOwner(Object... args) { return null; }
   /** Ties the entity to a holder (holder, notify). */
   public void setAttached(Object... args) { }
}
