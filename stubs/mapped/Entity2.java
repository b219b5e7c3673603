// Stand-in for the game engine's AI-driven living entity: goal and target selectors, navigator, move/look/jump helpers, attack target and attributes, run by its living tick.
package mapped;

import java.util.Random;

public class Entity2 extends LivingEntity2 {
   public final GoalSelector tasks = new GoalSelector();
   public final GoalSelector targetTasks = new GoalSelector();
   protected PathNavigator navigator;
   protected RotationController moveHelper;
   protected LookController lookHelper;
   protected ActionFlag jumpHelper;
   protected final JobRegistry attributes = new JobRegistry();
   protected LivingEntity2 attackTarget;
   protected int idleTime;
   protected int cooldown;
   protected float aiMoveSpeed;
   protected boolean persistent;
   protected Entity leashedTo;
   protected BlockPos home = BlockPos.ZERO;
   protected float homeDistance = -1.0F;

   public Entity2() {
      this(null);
   }

   public Entity2(World world) {
      super(world);
      this.navigator = this.createNavigator(world);
      this.moveHelper = new RotationController(this);
      this.lookHelper = new LookController(this);
      this.jumpHelper = new ActionFlag(this);
      this.registerAttributes(new Object[0]);
   }

   protected PathNavigator createNavigator(World world) {
      return new Tameable(this, world);
   }

   /** Registers the attributes every mob has: speed, follow range and knockback resistance. */
   protected void registerAttributes(Object[] params) {
      this.attributes.submit(new Object[]{Attributes.movementSpeed}).setBaseValue(new Object[]{0.25});
      this.attributes.submit(new Object[]{Attributes.FOLLOW_RANGE});
      this.attributes.submit(new Object[]{Attributes.knockback});
   }

   public ScheduledJob getAttribute(Object... args) {
      ScheduledJob job = this.attributes.getJobForKey(new Object[]{args[0]});
      if (job == null) {
         job = (ScheduledJob)this.attributes.submit(new Object[]{args[0]});
      }
      return job;
   }

   public ScheduledJob getAttributeInstance(Object... args) { return this.getAttribute(args); }

   /** The stand-in answers the entity itself, whose heal adds one health point. */
   public Entity2 getAttributes(Object... args) { return this; }

   public void heal(Object... args) {
      // Without an amount one point is healed here, while the engine's heal always takes an
      // amount.
      this.setHealth(this.health + (args.length > 0 ? ((Number)args[0]).floatValue() : 1.0F));
   }

   public Random getRandom(Object... args) { return this.rand; }
   public PathNavigator getNavigator(Object... args) { return this.navigator; }
   public PathNavigator getNavigation(Object... args) { return this.navigator; }
   public RotationController getMoveHelper(Object... args) { return this.moveHelper; }
   public LookController getLookController(Object... args) { return this.lookHelper; }
   public LookController getLookHelper(Object... args) { return this.lookHelper; }
   public ActionFlag getJumpHelper(Object... args) { return this.jumpHelper; }
   public Entity2 getSenses(Object... args) { return this; }
   public Entity2 getSensing(Object... args) { return this; }

   /** Sight check of the senses: the target is alive and in the same world. */
   public boolean canSee(Object... args) {
      Entity e = (Entity)args[0];
      // This checks only that the target is alive and in the same world. The engine's sight check
      // also traces a line of sight, so walls never block it here.
      return e != null && e.world == this.world && e.isAlive();
   }

   /** canSeeTarget(entity), or canSeeTarget() for its attack target. */
   public boolean canSeeTarget(Object... args) { return this.canSee(args.length == 0 ? this.attackTarget : args[0]); }

   public LivingEntity2 getAttackTarget(Object... args) { return this.attackTarget; }
   public void setAttackTarget(Object... args) { this.attackTarget = (LivingEntity2)args[0]; }
   public boolean hasTarget(Object... args) { return this.attackTarget != null && this.attackTarget.isAlive(); }
   public boolean canHaveTarget(Object... args) { return true; }

   public float getMoveSpeed(Object... args) { return 40.0F; }
   public float getLookSpeed(Object... args) { return 40.0F; }
   public float getSpeed(Object... args) { return this.aiMoveSpeed; }

   public void setAIMoveSpeed(Object... args) {
      this.aiMoveSpeed = ((Number)args[0]).floatValue();
      this.moveForward = this.aiMoveSpeed;
   }

   public void setMoveForward(Object... args) { this.moveForward = ((Number)args[0]).floatValue(); }

   public int getIdleTime(Object... args) { return this.idleTime; }
   public int getCooldown(Object... args) { return this.cooldown; }
   public void setCooldown(Object... args) { this.cooldown = (Integer)args[0]; }
   public boolean isPeaceful(Object... args) { return false; }
   public boolean isPersistent(Object... args) { return this.persistent; }
   public boolean canSpawnAt(Object... args) { return true; }
   public boolean canBePushed(Object... args) { return true; }
   public int getMaxHealthTicks(Object... args) { return 80; }
   protected boolean canMoveFreely(Object... args) { return false; }
   protected boolean canStart(Object... args) { return true; }
   protected int getExperienceAmount(Object... args) { return 0; }
   public boolean isBurning(Object... args) { return this.fire > 0; }
   public boolean isDead(Object... args) { return this.isDead || this.health <= 0.0F; }
   /** playSound(sound[, volume[, pitch]]): played in the world at this entity. */
   public boolean playSound(Object... args) { if (this.world != null) this.world.playSound(com.google.common.collect.ObjectArrays.concat(this, args)); return true; }

   public boolean isWithinHome(Object... args) {
      BlockPos p = (BlockPos)args[0];
      double dx = p.getX() - this.home.getX(), dy = p.getY() - this.home.getY(), dz = p.getZ() - this.home.getZ();
      return this.homeDistance < 0.0F || dx * dx + dy * dy + dz * dz < (double)(this.homeDistance * this.homeDistance);
   }

   public boolean hasPath(Object... args) { return !this.navigator.noPath(); }

   /** Melee hit on args[0]: two points of mob damage. */
   public boolean attackEntity(Object... args) {
      Entity target = (Entity)args[0];
      // Always two points here, while the engine takes the damage from the attack-damage attribute
      // and adds enchantment and knockback effects.
      return target instanceof LivingEntity2 && ((LivingEntity2)target).hurt(DamageSource.causeMobDamage(this), 2.0F);
   }

   public boolean isLeashed() { return this.leashedTo != null; }
   public Entity getLeashedTo() { return this.leashedTo; }
   /**
    * The notify flag is ignored here, while the engine uses it to send the leash change to
    * clients.
    */
   public void setLeashedTo(Entity holder, boolean notify) { this.leashedTo = holder; }
   public void setLeashedState(boolean leashed, boolean drop) {
      // The drop flag is ignored, so no lead item falls, unlike the engine, which drops one when
      // the flag is true.
      if (!leashed) {
         this.leashedTo = null;
      }
   }

   /** The AI step: idle time (back to 0 while a player is within 32 blocks, the despawn check), target goals, goals, path, move, look and jump helpers. */
   public void updateTasks(Object[] params) {
      ++this.idleTime;
      if (this.world.getClosestPlayer(this, 32.0) != null) {
         this.idleTime = 0;
      }
      this.targetTasks.onUpdate();
      this.tasks.onUpdate();
      this.navigator.tick(new Object[0]);
      this.moveHelper.tick(new Object[0]);
      this.lookHelper.update(new Object[0]);
      this.jumpHelper.reset(new Object[0]);
   }

   /** Whether the AI step runs in the living tick (players steer themselves). */
   protected boolean hasAI() {
      return true;
   }

   @Override
   public void livingTick(Object... args) {
      super.livingTick();
      if (this.hasAI()) {
         this.updateTasks(new Object[0]);
      }
   }

   /** A registered entity class with its name (TypeRegistry maps classes to these). */
   public static class Registration {
      public final Class type;
      public final String name;

      public Registration(Class type, String name) {
         this.type = type;
         this.name = name;
      }
   }

   // ---- the lead under the names item code uses, and a name tag's name ----
   public String customNameTag;

   @Override
   public boolean isActive(Object... args) { return this.isLeashed(); }
   @Override
   public Entity getOwner(Object... args) { return this.getLeashedTo(); }
   @Override
   public void setAttached(Object... args) { this.setLeashedTo((Entity)args[0], (Boolean)args[1]); }
   /** Names the mob (args[0]). */
   public void setText(Object... args) { this.customNameTag = (String)args[0]; }
   /** A named mob is kept: it no longer despawns. */
   public void markDirty(Object... args) { this.persistent = true; }
}
