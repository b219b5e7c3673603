/*
 * Checks how entity models get posed. One test goes through a full render pass for an entity in
 * view, one checks each kind of entity in a running game, and the rest call setRotationAngles or
 * render directly on biped, quadruped, bird and serpent models. Expected angles are worked out
 * from the inputs: degrees become radians by dividing by DEG, and leg swings use the 0.6662 phase
 * factor and the 1.4 amplitude. Several tests also check that GlState's matrix stack is back at
 * depth 0 after drawing.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RenderModelPosingTest {
   /**
    * Degrees per radian, 180 over pi as a float, used to turn input angles in degrees into the
    * radians the parts store.
    */
   private static final float DEG = 57.295776F;
   private static final float EPS = 1.0E-5F;

   private static float cos(double x) {
      return (float) Math.cos(x);
   }

   /** The render pass poses the humanoid model of a walking entity in front of the player. */
   @Test
   void renderPassPosesTheModelOfAnEntityInView() {
      World world = new World(1L);
      LivingEntity2 viewer = new LivingEntity2(world);
      viewer.setPosition(0.0, 64.0, 0.0);
      world.addEntity(viewer);
      LivingEntity2 walker = new LivingEntity2(world);
      walker.setPosition(0.0, 64.0, 6.0);
      // limbSwing 2 and amount 0.5 give the right leg cos(2 * 0.6662) * 1.4 * 0.5, about 0.165.
      // The head yaw of 40 against the body's 10 leaves 30 degrees.
      walker.limbSwing = 2.0F;
      walker.limbSwingAmount = walker.prevLimbSwingAmount = 0.5F;
      walker.renderYawOffset = 10.0F;
      walker.rotationYawHead = walker.prevRotationYawHead = 40.0F;
      walker.pitch = walker.prevPitch = 15.0F;
      world.addEntity(walker);

      Tessellator renderManager = new Tessellator();
      renderManager.renderWorld(world, viewer, 1.0F);

      assertTrue(renderManager.lastRendered.contains(walker));
      BipedModel model = (BipedModel) ((LivingRenderer) renderManager.getRenderer(walker)).model;
      // The head takes the yaw relative to the body (40 - 10) on X and the pitch on Y, as the model writes them.
      assertEquals(30.0F / DEG, model.head.rotateAngleX, EPS);
      assertEquals(15.0F / DEG, model.head.rotateAngleY, EPS);
      assertEquals(model.head.rotateAngleX, model.hat.rotateAngleX, EPS);
      // The legs swing in opposite phase, 1.4 times the swing amount.
      assertEquals(cos(2.0F * 0.6662F) * 1.4F * 0.5F, model.rightLeg.rotateAngleY, EPS);
      assertEquals(cos(2.0F * 0.6662F + 3.1415927F) * 1.4F * 0.5F, model.leftLeg.rotateAngleY, EPS);
      // Shows the head was drawn, and that the pass left the matrix stack balanced.
      assertTrue(model.head.renderCount > 0);
      assertEquals(0, GlState.stackDepth());
   }

   @Test
   void eachSpawnedKindIsPosedByItsOwnModel() {
      Minecraft game = new Minecraft(Main.buildConfig(new String[0]), new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
      game.init();
      World world = game.world;
      // A LinkedHashMap keeps insertion order, which fixes each entity's position index i.
      java.util.Map<Entity, Class<?>> kinds = new java.util.LinkedHashMap<>();
      kinds.put(new Villager(world), HumanoidModel.class);
      kinds.put(new Golem(world), ModelHumanoid.class);
      kinds.put(new Animal(world), BirdModel.class);
      kinds.put(new Creature2(world), WhiskeredQuadrupedModel.class);
      kinds.put(new ConditionSet(world), SaddledQuadrupedModel.class);
      kinds.put(new SpeedBoostEffect(world), SpiderModel.class);
      kinds.put(new AbstractMonsterAI(world) { }, BipedBowModel.class);
      kinds.put(new ScaledMobAI(world), BipedBowModel.class);
      kinds.put(new LivingEntity4(world) { }, TorsoModel.class);
      kinds.put(new LeashKnot(world), HeadModel.class);
      kinds.put(new RemotePlayer(world, new com.mojang.authlib.GameProfile(java.util.UUID.randomUUID(), "Alex")), BipedModel.class);
      int i = 0;
      for (Entity entity : kinds.keySet()) {
         // i % 3 - 1 spreads the entities over x from -1 to +1 around the player. z starts 6 ahead
         // and steps one further per entity. The i++ runs after i % 3 has read i, so the first
         // entity sits at x -1, z +6.
         entity.setPosition(game.player.posX + i % 3 - 1, game.player.posY, game.player.posZ + 6 + i++);
         world.addEntity(entity);
      }
      // One tick renders the world, after which each entity should be in lastRendered with its
      // expected model class.
      game.runTick();
      for (java.util.Map.Entry<Entity, Class<?>> kind : kinds.entrySet()) {
         assertTrue(game.renderManager.lastRendered.contains(kind.getKey()), kind.getKey().getClass().getName());
         assertSame(kind.getValue(), ((LivingRenderer) game.renderManager.getRenderer(kind.getKey())).model.getClass());
      }
   }

   @Test
   void sittingBipedFoldsItsLegs() {
      BipedModel model = new BipedModel();
      model.isSitting = true;
      // All motion inputs are zero, so only the sitting fold shows: both legs turn to -2pi/5 and
      // splay out by plus and minus pi/10.
      model.setRotationAngles(new Object[]{0.0F, 0.0F, 0.0F, 0.0F, 0.0F, 0.0625F, null});
      assertEquals(-1.2566371F, model.rightLeg.rotateAngleY, EPS);
      assertEquals(-1.2566371F, model.leftLeg.rotateAngleY, EPS);
      assertEquals(0.31415927F, model.rightLeg.rotateAngleX, EPS);
      assertEquals(-0.31415927F, model.leftLeg.rotateAngleX, EPS);
   }

   @Test
   void quadrupedLegsRunOnDiagonals() {
      QuadrupedModel model = new QuadrupedModel(12, 0.0F);
      model.setRotationAngles(new Object[]{1.5F, 0.8F, 0.0F, 30.0F, -20.0F, 0.0625F, null});
      // 1.5 * 0.6662 is about 0.999, and its sine about 0.841. Times 1.4 * 0.8 that gives about
      // 0.942. Front right and back left share this angle, and the other diagonal shares its own.
      float swing = (float) Math.sin(1.5F * 0.6662F) * 1.4F * 0.8F;
      assertEquals(swing, model.legFrontRight.rotateAngleX, EPS);
      assertEquals(swing, model.legBackLeft.rotateAngleX, EPS);
      assertEquals(model.legFrontLeft.rotateAngleX, model.legBackRight.rotateAngleX, EPS);
      assertEquals(-20.0F / DEG, model.head.rotateAngleX, EPS);
      // The body lies turned a quarter turn, pi/2, on its X angle.
      assertEquals(1.5707964F, model.body.rotateAngleX, EPS);
      // Leg pivots sit at 24 - legHeight, so every leg ends at y 24.
      assertEquals(12.0F, model.legFrontRight.rotationPointY, EPS);
   }

   /** The bird model writes the other vocabulary (setPos, texOffs, xRot); the pose call still reaches it. */
   @Test
   void birdModelIsPosedThroughTheOtherVocabulary() {
      BirdModel model = new BirdModel();
      // The constructor sets the body pivot at y -7 and a texture width of 128.
      assertEquals(-7.0F, model.body.rotationPointY, EPS);
      assertEquals(128.0F, model.body.textureWidth, EPS);
      model.setRotationAngles(new Object[]{6.5F, 1.0F, 0.0F, 90.0F, 45.0F, 0.0625F, null});
      assertEquals(90.0F / DEG, model.body.yRot, EPS);
      // 90 and 45 degrees come out as pi/2 in yRot and pi/4 from angleX.
      assertEquals(45.0F / DEG, model.body.angleX(), EPS);
      // triangleWave(6.5, 13) = (|6.5 - 6.5| - 3.25) / 3.25 = -1.
      assertEquals(1.5F, model.leftLeg.xRot, EPS);
      assertEquals(-1.5F, model.rightLeg.xRot, EPS);
   }

   @Test
   void childPartsAreDrawnWithTheirParent() {
      ModelSerpent model = new ModelSerpent(0.0F);
      // The nose is a child of the head, so drawing the model draws the nose too, and the nose
      // refers back to this model.
      model.render(new Object[]{new Entity(new World(3L)), 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0625F});
      assertTrue(model.head.children.contains(model.nose));
      assertTrue(model.nose.renderCount > 0);
      assertSame(model, model.nose.model);
   }

   /** A child biped is drawn once, in its own small sizes. */
   @Test
   void childBipedIsDrawnOnce() {
      BipedModel model = new BipedModel();
      model.isChild = true;
      // Head and body each have a renderCount of exactly 1, and the matrix stack ends at depth 0.
      model.render(new Object[]{new Entity(new World(3L)), 0.0F, 0.0F, 10.0F, 0.0F, 0.0F, 0.0625F});
      assertEquals(1, model.head.renderCount);
      assertEquals(1, model.body.renderCount);
      assertEquals(0, GlState.stackDepth());
   }
}
