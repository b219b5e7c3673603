package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class RenderParticlesTest {
   private static Object[] request(int type, double x, double y, double z, double ySpeed) {
      return new Object[]{type, x, y, z, 0.0, ySpeed, 0.0, new int[0]};
   }

   /** The world's particle call builds a smoke particle through its factory; the world's tick moves, ages and finally drops it. */
   @Test
   void worldParticleCallSpawnsAndTicksAParticle() {
      World world = new World(2L);
      world.spawnParticle(request(ParticleTypes.SMOKE, 0.5, 70.5, 0.5, 0.1));
      ParticleManager manager = (ParticleManager) world.getParticleManager();
      assertEquals(1, manager.particles.size());
      Particle smoke = assertInstanceOf(SmokeParticle.class, manager.particles.get(0));

      world.tick();
      assertEquals(1, smoke.age);
      assertEquals(70.5, smoke.prevPosY, 1.0E-9);
      assertTrue(smoke.posY > 70.5, "smoke rises");
      assertTrue(smoke.isAlive());

      for (int i = 0; i < 60; i++) {
         world.tick();
      }
      assertFalse(smoke.isAlive());
      assertTrue(manager.particles.isEmpty());
   }

   /** The render pass's display tick lets a smoking block near the viewer call the world's particle call. */
   @Test
   void blocksNearTheViewerSpawnParticlesOnTheDisplayTick() {
      World world = new World(3L);
      LivingEntity2 viewer = new LivingEntity2(world);
      viewer.setPosition(0.5, 64.0, 0.5);
      world.addEntity(viewer);
      for (int dx = -1; dx <= 1; dx++) {
         world.setBlockState(new BlockPos(dx, 64, 2), new CarpetBlock(Modifier.PRESET_11).getDefaultState());
      }
      Tessellator renderManager = new Tessellator();
      ParticleManager manager = (ParticleManager) world.getParticleManager();
      for (int i = 0; i < 100 && manager.particles.isEmpty(); i++) {
         renderManager.renderWorld(world, viewer, 1.0F);
      }
      Particle smoke = assertInstanceOf(SmokeParticle.class, manager.particles.get(0));
      assertEquals(64, (int) Math.floor(smoke.posY));
      assertEquals(4 * manager.particles.size(), renderManager.particleBuffer.getCount(new Object[0]));
   }

   /** The attack button breaks the block under the player: world event 2001, which the particle manager, listening to the world, crumbles into 64 block particles; the game's ticks age them out. */
   @Test
   void brokenBlockCrumblesIntoBlockParticles() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos below = new BlockPos(game.player).down();
      game.handleChatLine("/attack");
      assertTrue(game.world.isAir(below));
      ParticleManager manager = game.world.getParticleManager();
      assertEquals(64, manager.particles.size());
      Particle first = assertInstanceOf(BlockParticle.class, manager.particles.get(0));
      assertEquals(below.getX() + 0.125, first.posX, 1.0E-9);
      assertEquals(-0.375, first.motionX, 1.0E-9);
      for (int i = 0; i < 100; i++) {
         game.runTick();
      }
      assertFalse(manager.particles.contains(first));
   }

   /** A falling player's hit is critical and sends crit particles out of the mob (a villager is angry); the player's effect shows in spell particles of its colour; a mob's death puffs smoke. */
   @Test
   void hitEffectAndDeathSpawnTheirParticles() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ParticleManager manager = game.world.getParticleManager();
      game.player.fallDistance = 1.0F;
      game.player.onGround = false;
      EntityGoalsTest.mob(game, Villager.class).setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/hit");
      assertTrue(manager.particles.stream().anyMatch(p -> p instanceof SmokeParticle3));
      assertEquals(5, manager.particles.stream().filter(p -> p instanceof RisingParticle && p.spriteIndex == 81).count());

      game.handleChatLine("/effect strength 10");
      for (int i = 0; i < 10; i++) {
         game.runTick();
      }
      Particle spell = manager.particles.stream().filter(p -> p instanceof FlameParticle3 && Math.abs(p.posX - game.player.posX) < 1.0 && Math.abs(p.posZ - game.player.posZ) < 1.0).findFirst().get();
      assertEquals((StatusEffectBase.STRENGTH.color >> 16 & 255) / 255.0F, spell.getRed(new Object[0]), 1.0E-6F);

      game.player.onGround = true;
      game.player.fallDistance = 0.0F;
      ((LivingEntity2) game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get()).setHealth(0.5F);
      game.handleChatLine("/hit");
      assertEquals(20, manager.particles.stream().filter(p -> p instanceof FadingParticle).count());
   }

   /** Eating sheds crumbs of the eaten item in front of the player, sixteen of them when it is over. */
   @Test
   void eatingShedsCrumbsOfTheItem() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.handleChatLine("/give golden_apple");
      game.handleChatLine("/use");
      assertTrue(game.world.getParticleManager().particles.stream().filter(p -> p instanceof ItemCrackParticle
         && ((ItemCrackParticle) p).item == ItemType.getByName(new Object[]{"golden_apple"}) && p.prevPosY > game.player.posY + 0.5).count() >= 16);
   }

   /** A dispenser filled and fired through the program puffs ten smoke particles out of its face. */
   @Test
   void firingDispenserPuffsSmoke() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.placeDispenser(game);
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      game.handleChatLine("/click 9 143");
      game.handleChatLine("/click 63 18");
      game.handleChatLine("/close");
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground));
      assertEquals(10, game.world.getParticleManager().particles.stream().filter(p -> p instanceof SmokeParticle
         && p.prevPosY > ground.getY() + 1.2 && p.prevPosY < ground.getY() + 1.8).count());
   }

   /** A mob that comes into water splashes at the water's surface (its bubbles burst at once above the water). */
   @Test
   void mobIntoWaterSplashes() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Entity mob = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get();
      game.runTick();
      game.world.setBlockState(new BlockPos(mob), Blocks2.MELT.getDefaultState());
      game.runTick();
      ParticleManager manager = game.world.getParticleManager();
      assertEquals(13, manager.particles.stream().filter(p -> p instanceof HeavyParticle && p.prevPosY == Math.floor(mob.prevPosY) + 1.0).count());
   }

   /** A thrown bottle breaking on the ground (world event 2002) bursts into spell particles. */
   @Test
   void breakingBottleBurstsIntoSpellParticles() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Bat bottle = new Bat(game.world, game.player.posX + 2.0, game.player.posY + 3.0, game.player.posZ);
      game.world.addEntity(bottle);
      for (int i = 0; i < 40 && bottle.isAlive(); i++) {
         game.runTick();
      }
      assertFalse(bottle.isAlive());
      assertTrue(game.world.getParticleManager().particles.stream().filter(p -> p instanceof FlameParticle3).count() > 50);
   }

   @Test
   void eachTypeIdReachesItsFactory() {
      ParticleManager manager = new ParticleManager(new World(4L));
      assertInstanceOf(FlameParticle4.class, manager.spawn(request(ParticleTypes.FLAME, 0.0, 80.0, 0.0, 0.0)));
      assertInstanceOf(LargeSmokeParticle.class, manager.spawn(request(ParticleTypes.LARGE_SMOKE, 0.0, 80.0, 0.0, 0.0)));
      assertInstanceOf(BubbleParticle.class, manager.spawn(request(ParticleTypes.BUBBLE, 0.0, 80.0, 0.0, 0.0)));
      assertEquals(3, manager.particles.size());
   }

   @Test
   void unknownTypeSpawnsNothing() {
      ParticleManager manager = new ParticleManager(new World(5L));
      assertNull(manager.spawn(request(999, 0.0, 80.0, 0.0, 0.0)));
      assertTrue(manager.particles.isEmpty());
   }

   /** The expanding bubble grows by 0.001 per tick of elapsed time and cycles its sprites 19 to 22. */
   @Test
   void bubbleGrowsAndCyclesSprites() {
      ParticleManager manager = new ParticleManager(new World(7L));
      Particle bubble = manager.spawn(request(ParticleTypes.BUBBLE, 0.0, 80.0, 0.0, 0.0));
      bubble.maxAge = 30;
      bubble.tick(new Object[0]);
      assertEquals(0.03F, bubble.width, 1.0E-6);
      assertEquals(19 + 30 % 4, bubble.spriteIndex);
      assertEquals(29, bubble.maxAge);
   }

   @Test
   void renderWritesOneQuadPerParticle() {
      World world = new World(8L);
      ParticleManager manager = (ParticleManager) world.getParticleManager();
      manager.spawn(request(ParticleTypes.SMOKE, 1.0, 65.0, 1.0, 0.0));
      manager.spawn(request(ParticleTypes.FLAME, 2.0, 65.0, 1.0, 0.0));
      LivingEntity2 viewer = new LivingEntity2(world);
      BufferBuilder buffer = new BufferBuilder();
      buffer.begin(new Object[]{7, Textures.BLOCK});
      manager.render(buffer, viewer, 1.0F);
      assertEquals(8, buffer.getCount(new Object[0]));
   }

   /** The model particle draws its model untextured and turns texturing back on for what is drawn after it. */
   @Test
   void modelParticleRestoresTexturing() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ParticleManager manager = game.world.getParticleManager();
      Particle model = assertInstanceOf(ModelParticle.class, manager.spawn(request(ParticleTypes.MODEL, game.player.posX, game.player.posY, game.player.posZ, 0.0)));
      model.tick(new Object[0]);
      GlState.enableTexture(new Object[0]);
      manager.render(new BufferBuilder(), game.player, 1.0F);
      assertTrue(GlState.isEnabled("texture"));
   }
}
