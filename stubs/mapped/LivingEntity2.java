// Stand-in for the game engine's living entity base: health, hurt time, head rotation, limb swing, held items and the living tick (movement from strafe/forward input).
package mapped;

public class LivingEntity2 extends Entity {
   protected float health = 20.0F;
   protected float maxHealth = 20.0F;
   protected float absorption;
   public int hurtTime;
   public int deathTime;
   public float roll;
   public float headPitch, prevHeadPitch;
   public float rotationYawHead, prevRotationYawHead;
   public float renderYawOffset;
   public float limbSwing, limbSwingAmount, prevLimbSwingAmount;
   public float swingProgress, prevSwingProgress;
   public float moveStrafing, moveForward;
   public boolean isJumping;
   public boolean collidedHorizontally;
   protected boolean sprinting;
   protected boolean sneakingState;
   protected LivingEntity2 revengeTarget;
   protected ItemStack2[] equipment = new ItemStack2[6];

   public LivingEntity2() {
   }

   public LivingEntity2(World world) {
      super(world);
   }

   protected MobType mobType = MobType.UNDEFINED;

   public MobType getMobType(Object... args) { return this.mobType; }

   public float getHealth(Object... args) { return this.health; }
   public float getMaxHealth(Object... args) { return this.maxHealth; }
   public float getAbsorption(Object... args) { return this.absorption; }

   public void setHealth(Object... args) {
      this.health = Math.max(0.0F, Math.min(((Number)args[0]).floatValue(), this.maxHealth));
   }

   public float getHealthValue(Object... args) { return this.getHealth(); }
   public void setHealthValue(Object... args) { this.setHealth(args); }

   @Override
   public boolean isAlive(Object... args) {
      return !this.isDead && this.health > 0.0F;
   }

   public boolean isSneaking(Object... args) { return this.sneakingState; }
   public boolean isSprinting(Object... args) { return this.sprinting; }
   public void setSprinting(Object... args) { this.sprinting = (Boolean)args[0]; }
   public void setJumping(Object... args) { this.isJumping = (Boolean)args[0]; }

   public ItemStack2 getStackInSlot(Object... args) { return this.equipment[(Integer)args[0]]; }

   /** Whether any armour slot (1..4) holds a stack. */
   public boolean isWearingArmor(Object... args) {
      for (int i = 1; i <= 4; i++) {
         if (this.equipment[i] != null) {
            return true;
         }
      }
      return false;
   }

   public LivingEntity2 getRevengeTarget(Object... args) { return this.revengeTarget; }
   public LivingEntity2 getLastAttacker(Object... args) { return this.revengeTarget; }
   public void clearRevengeTarget(Object... args) { this.revengeTarget = null; }
   public int getHurtTime(Object... args) { return this.hurtTime; }

   /** Takes damage: args are a DamageSource (or null) and the amount; the attacker becomes the revenge target. */
   public boolean hurt(Object... args) {
      // Every hit lands in full here; the game's living entities ignore hits during the
      // hurt-resistance ticks after one, and armour lowers the amount.
      if (!this.isAlive()) {
         return false;
      }
      DamageSource source = (DamageSource)args[0];
      float amount = ((Number)args[1]).floatValue();
      if (source != null && source.getEntity() instanceof LivingEntity2) {
         this.revengeTarget = (LivingEntity2)source.getEntity();
         this.applyWeaponEnchantments(this.revengeTarget);
      }
      this.hurtTime = 10;
      this.setHealth(this.health - amount);
      if (this.health <= 0.0F) {
         this.onDeath(source);
      }
      return true;
   }

   public boolean damage(Object... args) {
      // damage(slot, stack) is a dispenser putting the stack in an equipment slot.
      if (args.length == 2 && args[0] instanceof Integer && args[1] instanceof ItemStack2) {
         this.equipment[(Integer)args[0]] = (ItemStack2)args[1];
         return true;
      }
      return this.hurt(args);
   }

   protected void onDeath(Object... args) {
      this.getWorld().getParticleManager().deathParticles(this); // puffs of smoke where it fell
      this.setDead();
   }

   /**
    * Both always false here, unlike the game, which checks the blocks the entity's box overlaps.
    */
   public boolean isInWater() { return false; }
   public boolean isInLava() { return false; }

   /** Living movement: turns strafe/forward input into motion, applies gravity and friction, swings the limbs. */
   public void moveWithHeading(float strafe, float forward) {
      this.moveRelative(strafe, forward, this.onGround ? 0.1F : 0.02F);
      this.moveEntity(this.motionX, this.motionY, this.motionZ);
      this.motionY -= 0.08;
      this.motionY *= 0.98;
      // Ground friction is a fixed 0.6 here; the game takes the slipperiness of the block
      // underfoot (ice 0.98).
      this.motionX *= 0.91 * (this.onGround ? 0.6 : 1.0);
      this.motionZ *= 0.91 * (this.onGround ? 0.6 : 1.0);
      this.prevLimbSwingAmount = this.limbSwingAmount;
      double dx = this.posX - this.prevPosX;
      double dz = this.posZ - this.prevPosZ;
      float swing = Math.min((float)Math.sqrt(dx * dx + dz * dz) * 4.0F, 1.0F);
      this.limbSwingAmount += (swing - this.limbSwingAmount) * 0.4F;
      this.limbSwing += this.limbSwingAmount;
   }

   /** A horizontal move from free space into a wall (a block at the feet and above them; there is no stepping up a wall) is blocked: it is dropped, and the entity has collided horizontally. */
   @Override
   public void moveEntity(double dx, double dy, double dz) {
      BlockPos to = new BlockPos((int)Math.floor(this.posX + dx), (int)Math.floor(this.posY), (int)Math.floor(this.posZ + dz));
      // Only a wall two blocks high stops the move here; the game's box collision also stops
      // one-block walls, which living entities can't step up.
      this.collidedHorizontally = (dx != 0.0 || dz != 0.0) && this.world != null && this.world.isAir(new BlockPos(this)) && !this.world.isAir(to) && !this.world.isAir(to.up());
      super.moveEntity(this.collidedHorizontally ? 0.0 : dx, dy, this.collidedHorizontally ? 0.0 : dz);
      if (this.collidedHorizontally) {
         this.motionX = this.motionZ = 0.0;
      }
   }

   /** The living part of a tick, before movement (mobs run their AI here). */
   public void livingTick(Object... args) {
   }

   @Override
   public void tick(Object... args) {
      super.tick();
      this.prevRotationYawHead = this.rotationYawHead;
      this.prevSwingProgress = this.swingProgress;
      if (this.hurtTime > 0) {
         --this.hurtTime;
      }
      this.updateEffects(); // status effects run down each tick
      this.getWorld().getParticleManager().effectParticles(this); // and show in spell particles of their colour
      if (!this.isAlive()) {
         return;
      }
      this.livingTick();
      this.moveWithHeading(this.moveStrafing, this.moveForward);
   }

   // ---- active status effects, by effect id ----
   public final java.util.Map<Integer, StatusEffect> activeEffects = new java.util.LinkedHashMap<>();

   /** The attribute map effects change (mobs and players have one). */
   protected AbstractJobRegistry getEffectAttributes() {
      return this instanceof Entity2 ? ((Entity2)this).attributes : null;
   }

   /** Starts the effect (args[0]), or strengthens the running one of the same kind. */
   public void addEffect(Object... args) {
      StatusEffect effect = (StatusEffect)args[0];
      StatusEffect running = this.activeEffects.get(effect.id);
      StatusEffectBase kind = effect.getEffect();
      if (running == null) {
         this.activeEffects.put(effect.id, effect);
         if (kind != null) {
            kind.increase(new Object[]{this, this.getEffectAttributes(), effect.amplifier});
         }
      } else {
         if (kind != null) {
            kind.decrease(new Object[]{this, this.getEffectAttributes(), running.amplifier});
         }
         running.combine(effect);
         if (kind != null) {
            kind.increase(new Object[]{this, this.getEffectAttributes(), running.amplifier});
         }
      }
   }

   public boolean hasEffect(Object... args) {
      return this.activeEffects.containsKey(((StatusEffectBase)args[0]).id);
   }

   public StatusEffect getEffect(Object... args) {
      return this.activeEffects.get(((StatusEffectBase)args[0]).id);
   }

   /** Ends the effect with the id (args[0]) and takes its modifiers off. */
   public void removeEffect(Object... args) {
      StatusEffect effect = this.activeEffects.remove((Integer)args[0]);
      if (effect != null && effect.getEffect() != null) {
         effect.getEffect().decrease(new Object[]{this, this.getEffectAttributes(), effect.amplifier});
      }
   }

   public void clearEffects(Object... args) {
      for (Integer id : new java.util.ArrayList<>(this.activeEffects.keySet())) {
         this.removeEffect(id);
      }
   }

   /** One tick of every effect; those that ran out are removed. */
   public void updateEffects(Object... args) {
      for (StatusEffect effect : new java.util.ArrayList<>(this.activeEffects.values())) {
         if (!effect.tick(this)) {
            this.removeEffect(effect.id);
         }
      }
   }

   // ---- the entity's watched data, sent in spawn packets ----
   public final ListCodec dataCodec = new ListCodec();

   public ListCodec getDataCodec(Object... args) {
      return this.dataCodec;
   }

   // ---- the attacker's weapon enchantments ----
   /** The stack in the hand (players: the selected hotbar slot). */
   public ItemStack2 getHeldItem(Object... args) {
      return this.equipment[0];
   }

   /** Knockback pushes this away from the attacker, half a block per level; fire aspect sets it on fire. */
   protected void applyWeaponEnchantments(LivingEntity2 attacker) {
      ItemStack2 weapon = attacker.getHeldItem();
      int knockback = EnchantmentHelper.getKnockbackModifier(new Object[]{weapon});
      if (knockback > 0) {
         double dx = this.posX - attacker.posX;
         double dz = this.posZ - attacker.posZ;
         double length = Math.max(1.0E-4, Math.sqrt(dx * dx + dz * dz));
         this.motionX += dx / length * knockback * 0.5;
         this.motionY += 0.1;
         this.motionZ += dz / length * knockback * 0.5;
      }
      int seconds = EnchantmentHelper.getFireAspectSeconds(new Object[]{weapon});
      if (seconds > 0) {
         this.fire = Math.max(this.fire, seconds * 20);
      }
   }
}
