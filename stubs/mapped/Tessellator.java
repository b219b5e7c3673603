// Stand-in for the game engine's entity render manager (the project names it Tessellator): a renderer per entity class, the view angles and render position, and the render pass that sets up the camera matrices, culls entities against the frustum and has each renderer pose and draw its model; its display tick lets blocks near the viewer spawn particles, and it writes the particle quads into a buffer that the project's BufferWriter uploads to a VertexBuffer. No GL.
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import org.lwjgl.util.vector.Matrix4f;

public class Tessellator {
   private final Map<Class<?>, EntityRendererBase> renderers = new HashMap<>();
   public float viewYaw, viewPitch;
   public double renderPosX, renderPosY, renderPosZ;
   public float fieldOfView = 70.0F, aspectRatio = 16.0F / 9.0F, farPlane = 256.0F;
   /** Entities drawn by the last render pass. */
   public final List<Entity> lastRendered = new ArrayList<>();
   /** The display tick's own random, so that it leaves the world's sequence alone. */
   public final Random random = new Random();

   /** Where the particle quads of a render pass go, and what takes the finished buffer. */
   public final BufferBuilder particleBuffer = new BufferBuilder(0x200000);
   public final VertexBuffer particleVertices = new VertexBuffer(Textures.BLOCK);
   public final BufferWriter uploader = new BufferWriter();
   /** The render chunks around the viewer (made by the project's chunk factory) and the list that draws them. */
   public final BlockState2 worldRenderer = new BlockState2();
   public final DeltaTracker renderList = new RenderList();

   /** Registers a renderer with the project's model for each kind of entity: any living entity is a biped (players too), villagers wear the robe, animals go on four legs, the others have their own; the many-part mob, with no model in the project, none. */
   public Tessellator() {
      this.uploader.setBufferSink(new Object[]{this.particleVertices});
      this.register(LivingEntity2.class, new LivingRenderer(this, new BipedModel(), 0.5F));
      this.register(Villager.class, new LivingRenderer(this, new HumanoidModel(0.0F), 0.5F));
      this.register(Animal.class, new LivingRenderer(this, new BirdModel(), 0.5F)); // the model reads the Animal's tick count and health
      this.register(Creature2.class, new LivingRenderer(this, new WhiskeredQuadrupedModel(), 0.7F));
      this.register(Golem.class, new LivingRenderer(this, new ModelHumanoid(), 0.5F)); // stacked boxes, stick arms
      this.register(ConditionSet.class, new LivingRenderer(this, new SaddledQuadrupedModel(), 0.75F)); // the mount
      this.register(SpeedBoostEffect.class, new LivingRenderer(this, new SpiderModel(), 0.7F));
      this.register(AbstractMonsterAI.class, new LivingRenderer(this, new BipedBowModel(), 0.5F));
      this.register(ScaledMobAI.class, new LivingRenderer(this, new BipedBowModel(), 3.0F));
      this.register(LivingEntity4.class, new LivingRenderer(this, new TorsoModel(0), 0.25F));
      this.register(LeashKnot.class, new LivingRenderer(this, new HeadModel(), 0.0F));
      this.register(MultipartMob.class, null); // the project has no model for the many-part mob: it is not drawn
   }

   public void register(Class<?> type, EntityRendererBase renderer) {
      this.renderers.put(type, renderer);
   }

   /** The renderer of the entity's class, or of its nearest registered superclass (none for a class registered without one). */
   public EntityRendererBase getRenderer(Object entity) {
      for (Class<?> c = entity.getClass(); c != null; c = c.getSuperclass()) {
         if (this.renderers.containsKey(c)) {
            return this.renderers.get(c);
         }
      }
      return null;
   }

   public void setRenderPosition(Object[] args) {
      this.renderPosX = ((Number) args[0]).doubleValue();
      this.renderPosY = ((Number) args[1]).doubleValue();
      this.renderPosZ = ((Number) args[2]).doubleValue();
   }

   /** entity, x, y, z (relative to the render position), yaw, partialTicks; false when no renderer knows the entity. */
   public boolean renderEntity(Object[] args) {
      EntityRendererBase renderer = this.getRenderer(args[0]);
      if (renderer == null) {
         return false;
      }
      renderer.render(args);
      return true;
   }

   /** A perspective projection as the camera uses: fieldOfView degrees, aspectRatio, near plane 0.05. */
   public Matrix4f perspective() {
      float near = 0.05F, f = (float) (1.0 / Math.tan(Math.toRadians(this.fieldOfView) / 2.0));
      Matrix4f m = new Matrix4f();
      m.m00 = f / this.aspectRatio;
      m.m11 = f;
      m.m22 = (this.farPlane + near) / (near - this.farPlane);
      m.m23 = -1.0F;
      m.m32 = 2.0F * this.farPlane * near / (near - this.farPlane);
      m.m33 = 0.0F;
      return m;
   }

   /**
    * The render pass: the camera sits at the view entity's eye; the projection and the view rotation
    * go into GlState, the frustum is taken from them, and every loaded entity whose box is inside it
    * is drawn by its renderer. The world's
    * particles are then written into particleBuffer and uploaded to particleVertices.
    */
   public void renderWorld(World world, Entity view, float partialTicks) {
      this.animateTick(world, view);
      this.viewYaw = view.prevYaw + (view.yaw - view.prevYaw) * partialTicks;
      this.viewPitch = view.prevPitch + (view.pitch - view.prevPitch) * partialTicks;
      double camX = view.prevPosX + (view.posX - view.prevPosX) * partialTicks;
      double camY = view.prevPosY + (view.posY - view.prevPosY) * partialTicks + view.eyeHeight;
      double camZ = view.prevPosZ + (view.posZ - view.prevPosZ) * partialTicks;
      this.setRenderPosition(new Object[]{camX, camY, camZ});
      GlState.resetState(new Object[0]);
      GlState.projection = this.perspective();
      GlState.rotate(new Object[]{this.viewPitch, 1.0F, 0.0F, 0.0F});
      GlState.rotate(new Object[]{this.viewYaw + 180.0F, 0.0F, 1.0F, 0.0F});
      Boundable camera = new AxisBox();
      camera.setOrigin(new Object[]{camX, camY, camZ});
      this.lastRendered.clear();
      for (Entity entity : new ArrayList<>(world.getLoadedEntities())) {
         if (entity.getBoundingBox() != null && !camera.containsBox(new Object[]{entity.getBoundingBox()})) {
            continue;
         }
         double x = entity.prevPosX + (entity.posX - entity.prevPosX) * partialTicks - camX;
         double y = entity.prevPosY + (entity.posY - entity.prevPosY) * partialTicks - camY;
         double z = entity.prevPosZ + (entity.posZ - entity.prevPosZ) * partialTicks - camZ;
         // Yaw goes through as is; the engine interpolates it from prevYaw by partialTicks, like
         // the position.
         if (this.renderEntity(new Object[]{entity, x, y, z, entity.yaw, partialTicks})) {
            this.lastRendered.add(entity);
         }
      }
      this.renderChunks(world, view, camX, camY, camZ);
      GlState.resetState(new Object[0]);
      this.particleBuffer.begin(new Object[]{7, Textures.BLOCK});
      world.getParticleManager().render(this.particleBuffer, view, partialTicks);
      this.uploader.process(new Object[]{this.particleBuffer});
   }

   /** The view frustum's chunks (the viewer's section and those next to it, made once) drawn for the solid layer, each offset from the camera. */
   public void renderChunks(World world, Entity view, double camX, double camY, double camZ) {
      // Made once around the first viewer position and never moved; the engine's renderer rebuilds
      // chunks as the viewer moves.
      if (this.worldRenderer.chunks.isEmpty()) {
         EffectFactory factory = new VariantEffectFactory();
         int x = (int) Math.floor(view.posX) >> 4, y = (int) Math.floor(view.posY) >> 4, z = (int) Math.floor(view.posZ) >> 4;
         for (int i = 0; i < 27; i++) {
            BlockPos pos = new BlockPos((x + i % 3 - 1) << 4, (y + i / 3 % 3 - 1) << 4, (z + i / 9 - 1) << 4);
            EffectParticle chunk = factory.create(new Object[]{world, this.worldRenderer, pos, i});
            chunk.compile();
            this.worldRenderer.chunks.add(chunk);
         }
      }
      this.renderList.setOrigin(new Object[]{camX, camY, camZ});
      for (Object chunk : this.worldRenderer.chunks) {
         this.renderList.track(new Object[]{chunk, Direction2.ACTIVE});
      }
      this.renderList.update(new Object[]{Direction2.ACTIVE});
   }

   /** The client's display tick: 667 random blocks within 16 of the viewer get their randomDisplayTick (smoke, drips and the like). */
   public void animateTick(World world, Entity view) {
      int x = (int) Math.floor(view.posX), y = (int) Math.floor(view.posY), z = (int) Math.floor(view.posZ);
      // The engine also tries a second random block within 32 on each of the 667 rounds; only the
      // 16 one is done here.
      for (int i = 0; i < 667; i++) {
         BlockPos pos = new BlockPos(x + this.random.nextInt(16) - this.random.nextInt(16), y + this.random.nextInt(16) - this.random.nextInt(16),
               z + this.random.nextInt(16) - this.random.nextInt(16));
         DataSource2 state = world.getBlockState(pos);
         state.lookup(new Object[0]).randomDisplayTick(new Object[]{world, pos, state, this.random});
      }
   }
}
