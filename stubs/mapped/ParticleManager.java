// Stand-in for the game engine's particle manager: maps particle type ids to the project's factories, spawns a particle for the world's particle call, ticks the live ones (dropping those that expired) and, as a world event listener, crumbles a broken block (event 2001) into block particles.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ParticleManager implements ParticleSink, Lifecycle {
   /** The most particles kept alive at once; spawning past it drops the oldest. */
   public static final int LIMIT = 16384;

   private final World world;
   private final Map<Integer, ResultFactory> factories = new HashMap<>();
   public final List<Particle> particles = new ArrayList<>();

   public ParticleManager(World world) {
      this.world = world;
      this.registerFactories();
   }

   /** The project's factory class for each particle type; a class that is not built is left out. */
   private static final Object[][] FACTORIES = {
      {ParticleTypes.EXPLODE, "ExplodeParticle$ExplodeFactory"},
      {ParticleTypes.BUBBLE, "BubbleParticle$BubbleFactory"},
      {ParticleTypes.SPLASH, "SplashParticle$Factory"},
      {ParticleTypes.DROP, "DropParticle$DropFactory"},
      {ParticleTypes.SMOKE, "SmokeParticle$SmokeFactory"},
      {ParticleTypes.LARGE_SMOKE, "LargeSmokeParticle$LargeFactory"},
      {ParticleTypes.SPELL, "FlameParticle3$FlameFactoryWithVelocity"},
      {ParticleTypes.SPELL_BURST, "FlameParticle3$FlameBurstFactory"},
      {ParticleTypes.SPELL_PLAIN, "FlameParticle3$PlainFlameFactory"},
      {ParticleTypes.SPELL_COLOURED, "FlameParticle3$LargeFlameFactory"},
      {ParticleTypes.SPELL_MAGENTA, "FlameParticle3$FlameFactory"},
      {ParticleTypes.SPARK, "SparkParticle$Factory"},
      {ParticleTypes.CRIT, "SmokeParticle3$PlainSmokeFactory"},
      {ParticleTypes.CRIT_TINTED, "SmokeParticle3$SmokeFactory"},
      {ParticleTypes.DRIP, "DripParticle$Factory"},
      {ParticleTypes.FLAME, "FlameParticle4$Factory"},
      {ParticleTypes.RISING, "RisingParticle$Factory"},
      {ParticleTypes.RISING_OFFSET, "RisingParticle$OffsetFactory"},
      {ParticleTypes.SPIRAL, "SpiralParticle$SpiralFactory"},
      {ParticleTypes.FADING, "FadingParticle$FadingFactory"},
      {ParticleTypes.CLOUD, "CloudParticle$Factory"},
      {ParticleTypes.HEAVY, "HeavyParticle$HeavyFactory"},
      {ParticleTypes.RISING_SPLASH, "RisingParticle2$RisingFactory"},
      {ParticleTypes.EXPLOSION, "ExplosionParticle$Factory"},
      {ParticleTypes.FALLING_DRIP, "FlameParticle2$FlameFactory"},
      {ParticleTypes.FALLING_DRIP_2, "FlameParticle2$SoulFlameFactory"},
      {ParticleTypes.AURA, "SmokeParticle2$SmokeFactory"},
      {ParticleTypes.AURA_COLOURED, "SmokeParticle2$SmokeColorFactory"},
      {ParticleTypes.BLOCK, "BlockParticle$BlockParticleFactory"},
      {ParticleTypes.TINTED_FLAME, "FlameParticle$Factory"},
      {ParticleTypes.MODEL, "ModelParticle$Factory"},
   };

   private void registerFactories() {
      for (Object[] entry : FACTORIES) {
         try {
            this.register((Integer) entry[0], (ResultFactory) Class.forName("mapped." + entry[1]).getDeclaredConstructor().newInstance());
         } catch (ReflectiveOperationException | LinkageError e) {
            // this particle kind is not part of the build
         }
      }
   }

   public void register(int id, ResultFactory factory) {
      this.factories.put(id, factory);
   }

   public ResultFactory getFactory(int id) {
      return this.factories.get(id);
   }

   /** type, x, y, z, xSpeed, ySpeed, zSpeed[, int[] parameters]: builds the particle through its factory and keeps it; null for an unknown type. */
   @Override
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
   @Override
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
