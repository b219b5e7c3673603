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
      float yaw = (float) Math.toRadians(view.rotationYaw), pitch = (float) Math.toRadians(view.rotationPitch);
      float rx = (float) Math.cos(yaw), rz = (float) Math.sin(yaw), ryz = (float) Math.cos(pitch);
      float rxy = -rz * (float) Math.sin(pitch), rxz = rx * (float) Math.sin(pitch);
      for (Particle particle : this.particles) {
         particle.render(new Object[]{buffer, view, partialTicks, rx, rz, ryz, rxy, rxz});
      }
   }

   // ---- as the world's event listener ----

   /** [player], event id, pos, data: event 2001 (a block broken, data its state id) crumbles it into 4 x 4 x 4 block particles. */
   @Override
   public void spawnProjectile(Object[] args) {
      if (((Number) args[1]).intValue() != 2001) {
         return;
      }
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
