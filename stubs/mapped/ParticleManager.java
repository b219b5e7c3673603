// Stand-in for the game engine's particle manager: maps particle type ids to the project's factories, spawns a particle for the world's particle call, ticks the live ones (dropping those that expired) and, as a world event listener, crumbles a broken block (event 2001) into block particles.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParticleManager implements Lifecycle {
   /** The most particles kept alive at once; spawning past it drops the oldest. */
   public static final int LIMIT = 16384;

   private final World world;
   private final Map<Integer, ResultFactory> factories = new HashMap<>();
   public final List<Particle> particles = new ArrayList<>();

   public ParticleManager(World world) {
      this.world = world;
      this.registerFactories();
   }

   /** The project's factory for each particle type. */
   private void registerFactories() {
      this.register(ParticleTypes.EXPLODE, new ExplodeParticle.ExplodeFactory());
      this.register(ParticleTypes.BUBBLE, new BubbleParticle.BubbleFactory());
      this.register(ParticleTypes.SPLASH, new SplashParticle.Factory());
      this.register(ParticleTypes.DROP, new DropParticle.DropFactory());
      this.register(ParticleTypes.SMOKE, new SmokeParticle.SmokeFactory());
      this.register(ParticleTypes.LARGE_SMOKE, new LargeSmokeParticle.LargeFactory());
      this.register(ParticleTypes.SPELL, new FlameParticle3.FlameFactoryWithVelocity());
      this.register(ParticleTypes.SPELL_BURST, new FlameParticle3.FlameBurstFactory());
      this.register(ParticleTypes.SPELL_PLAIN, new FlameParticle3.PlainFlameFactory());
      this.register(ParticleTypes.SPELL_COLOURED, new FlameParticle3.LargeFlameFactory());
      this.register(ParticleTypes.SPELL_MAGENTA, new FlameParticle3.FlameFactory());
      this.register(ParticleTypes.SPARK, new SparkParticle.Factory());
      this.register(ParticleTypes.CRIT, new SmokeParticle3.PlainSmokeFactory());
      this.register(ParticleTypes.CRIT_TINTED, new SmokeParticle3.SmokeFactory());
      this.register(ParticleTypes.DRIP, new DripParticle.Factory());
      this.register(ParticleTypes.FLAME, new FlameParticle4.Factory());
      this.register(ParticleTypes.RISING, new RisingParticle.Factory());
      this.register(ParticleTypes.RISING_OFFSET, new RisingParticle.OffsetFactory());
      this.register(ParticleTypes.SPIRAL, new SpiralParticle.SpiralFactory());
      this.register(ParticleTypes.FADING, new FadingParticle.FadingFactory());
      this.register(ParticleTypes.CLOUD, new CloudParticle.Factory());
      this.register(ParticleTypes.HEAVY, new HeavyParticle.HeavyFactory());
      this.register(ParticleTypes.RISING_SPLASH, new RisingParticle2.RisingFactory());
      this.register(ParticleTypes.EXPLOSION, new ExplosionParticle.Factory());
      this.register(ParticleTypes.FALLING_DRIP, new FlameParticle2.FlameFactory());
      this.register(ParticleTypes.FALLING_DRIP_2, new FlameParticle2.SoulFlameFactory());
      this.register(ParticleTypes.AURA, new SmokeParticle2.SmokeFactory());
      this.register(ParticleTypes.AURA_COLOURED, new SmokeParticle2.SmokeColorFactory());
      this.register(ParticleTypes.BLOCK, new BlockParticle.BlockParticleFactory());
      this.register(ParticleTypes.TINTED_FLAME, new FlameParticle.Factory());
      this.register(ParticleTypes.MODEL, new ModelParticle.Factory());
      this.register(ParticleTypes.ITEM, new ItemCrackParticle.Factory());
   }

   public void register(int id, ResultFactory factory) {
      this.factories.put(id, factory);
   }

   public ResultFactory getFactory(int id) {
      return this.factories.get(id);
   }

   /** type, x, y, z, xSpeed, ySpeed, zSpeed[, int[] parameters]: builds the particle through its factory and keeps it; null for an unknown type. */
   public Particle spawn(Object... args) {
      ResultFactory factory = this.factories.get(((Number) args[0]).intValue());
      if (factory == null) {
         return null;
      }
      int[] parameters = args.length > 7 && args[7] instanceof int[] ? (int[]) args[7] : new int[0];
      Particle particle = factory.create(((Number) args[0]).intValue(), this.world, toDouble(args[1]), toDouble(args[2]),
            toDouble(args[3]), toDouble(args[4]), toDouble(args[5]), toDouble(args[6]), parameters);
      if (particle != null) {
         this.add(particle);
      }
      return particle;
   }

   private static Double toDouble(Object o) {
      return ((Number) o).doubleValue();
   }

   public void add(Particle particle) {
      // This stub keeps one limit over all particles, unlike the engine, which holds up to 16384
      // in each render layer.
      if (this.particles.size() >= LIMIT) {
         this.particles.remove(0);
      }
      this.particles.add(particle);
   }

   /** Ticks every particle once; particles spawned during the pass start on the next one. */
   public void tick() {
      for (Particle particle : new ArrayList<>(this.particles)) {
         particle.tick(new Object[0]);
      }
      for (Iterator<Particle> it = this.particles.iterator(); it.hasNext(); ) {
         if (!it.next().isAlive()) {
            it.remove();
         }
      }
   }

   /** Draws every particle into the buffer, relative to the view entity's interpolated position. */
   public void render(BufferBuilder buffer, Entity view, float partialTicks) {
      Particle.interpPosX = view.prevPosX + (view.posX - view.prevPosX) * partialTicks;
      Particle.interpPosY = view.prevPosY + (view.posY - view.prevPosY) * partialTicks;
      Particle.interpPosZ = view.prevPosZ + (view.posZ - view.prevPosZ) * partialTicks;
      float yaw = (float) Math.toRadians(view.yaw), pitch = (float) Math.toRadians(view.pitch);
      float rx = (float) Math.cos(yaw), rz = (float) Math.sin(yaw), ryz = (float) Math.cos(pitch);
      float rxy = -rz * (float) Math.sin(pitch), rxz = rx * (float) Math.sin(pitch);
      // All particles draw in one pass in list order here, with no texture layers, unlike the
      // engine, which draws each layer apart.
      for (Particle particle : this.particles) {
         particle.render(new Object[]{buffer, view, partialTicks, rx, rz, ryz, rxy, rxz});
      }
   }

   // ---- where the engine spawns particles on entities ----

   /** A hit: a critical one (the attacker falling, not on the ground) sends crit particles out of the target; a villager a player hits is angry. */
   public void attackParticles(Entity attacker, Entity target) {
      if (attacker.fallDistance > 0.0F && !attacker.onGround) {
         this.emitAtEntity(target, ParticleTypes.CRIT);
      }
      if (target instanceof Villager && attacker instanceof Player2) {
         for (int i = 0; i < 5; i++) {
            this.spawn(ParticleTypes.RISING_OFFSET, target.posX + this.world.rand.nextFloat() * target.width * 2.0F - target.width, target.posY + 1.0 + this.world.rand.nextFloat() * target.height,
                  target.posZ + this.world.rand.nextFloat() * target.width * 2.0F - target.width, this.world.rand.nextGaussian() * 0.02, this.world.rand.nextGaussian() * 0.02, this.world.rand.nextGaussian() * 0.02);
         }
      }
   }

   /** The emitter on an entity: particles from points around its centre, each flying outwards and up. */
   public void emitAtEntity(Entity entity, int type) {
      for (int i = 0; i < 16; i++) {
         double dx = this.world.rand.nextFloat() * 2.0F - 1.0F, dy = this.world.rand.nextFloat() * 2.0F - 1.0F, dz = this.world.rand.nextFloat() * 2.0F - 1.0F;
         if (dx * dx + dy * dy + dz * dz <= 1.0) {
            this.spawn(type, entity.posX + dx * entity.width / 4.0, entity.posY + entity.height / 2.0 + dy * entity.height / 4.0,
                  entity.posZ + dz * entity.width / 4.0, dx, dy + 0.2, dz);
         }
      }
   }

   /** Active effects: on about every other tick a spell particle tinted with the effects' mixed colour (each weighed by its level) somewhere in the entity. */
   public void effectParticles(LivingEntity2 entity) {
      float r = 0.0F, g = 0.0F, b = 0.0F, n = 0.0F;
      for (StatusEffect effect : entity.activeEffects.values()) {
         if (effect.getEffect() != null) {
            int color = effect.getEffect().color;
            r += (color >> 16 & 255) / 255.0F * (effect.amplifier + 1);
            g += (color >> 8 & 255) / 255.0F * (effect.amplifier + 1);
            b += (color & 255) / 255.0F * (effect.amplifier + 1);
            n += effect.amplifier + 1;
         }
      }
      if (n > 0.0F && this.world.rand.nextBoolean()) {
         this.spawn(ParticleTypes.SPELL_COLOURED, entity.posX + (this.world.rand.nextDouble() - 0.5) * entity.width, entity.posY + this.world.rand.nextDouble() * entity.height,
               entity.posZ + (this.world.rand.nextDouble() - 0.5) * entity.width, r / n, g / n, b / n);
      }
   }

   /** An entity falling into water: bubbles and splashes around it at the water's surface. */
   public void splashParticles(Entity entity) {
      double surface = Math.floor(entity.posY) + 1.0;
      for (int i = 0; i < 1 + entity.width * 20.0F; i++) {
         this.spawn(ParticleTypes.SPLASH, entity.posX + (this.world.rand.nextFloat() * 2.0F - 1.0F) * entity.width, surface, entity.posZ + (this.world.rand.nextFloat() * 2.0F - 1.0F) * entity.width,
               entity.motionX, entity.motionY - this.world.rand.nextFloat() * 0.2F, entity.motionZ);
      }
      for (int i = 0; i < 1 + entity.width * 20.0F; i++) {
         this.spawn(ParticleTypes.HEAVY, entity.posX + (this.world.rand.nextFloat() * 2.0F - 1.0F) * entity.width, surface, entity.posZ + (this.world.rand.nextFloat() * 2.0F - 1.0F) * entity.width,
               entity.motionX, entity.motionY, entity.motionZ);
      }
   }

   /** A mob's death: twenty puffs of explosion smoke in and around its box. */
   public void deathParticles(Entity entity) {
      for (int i = 0; i < 20; i++) {
         this.spawn(ParticleTypes.FADING, entity.posX + this.world.rand.nextFloat() * entity.width * 2.0F - entity.width, entity.posY + this.world.rand.nextFloat() * entity.height,
               entity.posZ + this.world.rand.nextFloat() * entity.width * 2.0F - entity.width, this.world.rand.nextGaussian() * 0.02, this.world.rand.nextGaussian() * 0.02, this.world.rand.nextGaussian() * 0.02);
      }
   }

   /** Eating: crumbs of the item fall from in front of the entity's mouth, thrown a little forward. */
   public void itemParticles(Entity entity, ItemStack2 stack, int count) {
      int[] item = {ItemType.getId(new Object[]{stack.getItem(new Object[0])})};
      double yaw = Math.toRadians(entity.yaw), lookX = -Math.sin(yaw), lookZ = Math.cos(yaw);
      for (int i = 0; i < count; i++) {
         double side = (this.world.rand.nextDouble() - 0.5) * 0.3, ahead = (this.world.rand.nextDouble() - 0.5) * 0.1;
         this.spawn(ParticleTypes.ITEM, entity.posX + lookX * 0.6 - lookZ * side, entity.posY + entity.getEyeHeight() - this.world.rand.nextDouble() * 0.6 - 0.3,
               entity.posZ + lookZ * 0.6 + lookX * side, lookX * 0.05 - lookZ * ahead, this.world.rand.nextDouble() * 0.1 + 0.05, lookZ * 0.05 + lookX * ahead, item);
      }
   }

   // ---- as the world's event listener ----

   /**
    * [player], event id, pos, data: event 2001 (a block broken, data its state id) crumbles it into 4 x 4 x 4 block particles;
    * 2000 (a dispenser firing, data its facing's x + 1 + (z + 1) * 3) puffs smoke out of its face; 2002 (a thrown potion breaking) bursts into spell particles.
    */
   @Override
   public void spawnProjectile(Object[] args) {
      int event = ((Number) args[1]).intValue();
      if (event == 2000) {
         BlockPos pos = (BlockPos) args[2];
         int dx = ((Number) args[3]).intValue() % 3 - 1, dz = ((Number) args[3]).intValue() / 3 % 3 - 1;
         for (int i = 0; i < 10; i++) {
            double speed = this.world.rand.nextDouble() * 0.2 + 0.01;
            this.spawn(ParticleTypes.SMOKE, pos.getX() + dx * 0.6 + 0.5 + (this.world.rand.nextDouble() - 0.5) * dz * 0.5, pos.getY() + 0.5 + (this.world.rand.nextDouble() - 0.5) * 0.5,
                  pos.getZ() + dz * 0.6 + 0.5 + (this.world.rand.nextDouble() - 0.5) * dx * 0.5, dx * speed + this.world.rand.nextGaussian() * 0.01,
                  -0.03 + this.world.rand.nextGaussian() * 0.01, dz * speed + this.world.rand.nextGaussian() * 0.01);
         }
         return;
      }
      // The potion colour in the data is ignored here, and no glass shards or sound come out,
      // unlike the engine, which tints these particles with that colour.
      if (event == 2002) {
         BlockPos pos = (BlockPos) args[2];
         for (int i = 0; i < 100; i++) {
            double spread = this.world.rand.nextDouble() * 4.0, angle = this.world.rand.nextDouble() * Math.PI * 2.0;
            double sx = Math.cos(angle) * spread, sz = Math.sin(angle) * spread;
            this.spawn(ParticleTypes.SPELL_PLAIN, pos.getX() + 0.5 + sx * 0.1, pos.getY() + 0.3, pos.getZ() + 0.5 + sz * 0.1, sx, 0.01 + this.world.rand.nextDouble() * 0.5, sz);
         }
         return;
      }
      if (event != 2001) {
         return;
      }
      // An air state id still crumbles into 64 particles in this stub, unlike the engine, which
      // spawns none for air.
      BlockPos pos = (BlockPos) args[2];
      int[] state = {((Number) args[3]).intValue()};
      for (int i = 0; i < 4; i++) {
         for (int j = 0; j < 4; j++) {
            for (int k = 0; k < 4; k++) {
               double x = pos.getX() + (i + 0.5) / 4.0, y = pos.getY() + (j + 0.5) / 4.0, z = pos.getZ() + (k + 0.5) / 4.0;
               this.spawn(ParticleTypes.BLOCK, x, y, z, x - pos.getX() - 0.5, y - pos.getY() - 0.5, z - pos.getZ() - 0.5, state);
            }
         }
      }
   }

   @Override
   public void spawnParticle(Object[] args) { this.spawn(args); }

   @Override public void readSettings(Object... args) { }
   @Override public void handleOpen(Object[] args) { }
   @Override public void handleClose(Object[] args) { }
   @Override public void spawnEffect(Object[] args) { }
   @Override public void onStatsUpdate(Object[] args) { }
   @Override public void handleDestroy(Object[] args) { }
   @Override public void onPlayerJoin(Object[] args) { }
   @Override public void onNameChange(Object[] args) { }
   @Override public void spawnBeam(Object[] args) { }
   @Override public void handleProximityHit(Object[] args) { }
}
