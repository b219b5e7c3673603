/*
 * Each test builds a world or a full game, puts one block in place, drives it through ticks, chat
 * commands, direct hook calls or the local harvest helper, and then checks the resulting block
 * states, drops, experience or entity fields. The game tests get a start position from groundEast
 * and a coordinate string from at, then issue /give, /use, /slot and /attack lines. The world
 * tests count on world.drops and world.experience piling up across calls until they are cleared.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Block hooks the world calls: neighbour updates, scheduled ticks, entities on blocks, drops. */
class WorldBlockBehaviourTest {
   private static final BlockPos POS = new BlockPos(2, 64, 2);

   @Test
   void projectBlockGivenAndPlacedInTheProgramDropsOnlyItsExperienceWhenBroken() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give ore_block");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      // lookup turns the stored state back into its block, so assertSame compares block instances
      // rather than states.
      assertSame(Blocks2.ORE_BLOCK, game.world.getBlockState(ground.up()).lookup(new Object[0]));
      // Drops taken before the attack, so the check below looks only at what breaking the block
      // adds.
      int drops = game.world.drops.size();
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up()));
      assertTrue(game.world.isAir(ground.up()));
      assertEquals(drops, game.world.drops.size());
      // Experience must land in the inclusive range 15 to 43, the same range the spawner-like
      // OreBlock test expects.
      assertTrue(game.world.experience >= 15 && game.world.experience <= 43);
   }

   @Test
   void doorLikeBlockPacksFacingAndHalfAndGoesWhenUsed() {
      World world = new World(1L);
      DoorBlock door = new DoorBlock();
      // A placement argument of 10 gives a state whose packed metadata is 10 again, so facing and
      // half survive the round trip.
      assertEquals(10, door.getMetaFromState(new Object[]{door.getStateForPlacement(new Object[]{10})}));
      world.setBlockState(POS, door.getDefaultState());
      door.updateBounds(new Object[]{world.view, POS}); // no moving block in it: its bounds stay
      assertEquals(0.0, door.minX);
      // Activating the door at POS returns true, and the next assertion requires the block to be
      // gone afterwards.
      assertTrue(door.onBlockActivated(new Object[]{world, POS, world.getBlockState(POS), null, Direction.UP, 0.5F, 0.5F, 0.5F}));
      assertTrue(world.isAir(POS));
   }

   @Test
   void lampSwitchesAtOnceWhenPoweredAndFourTicksAfterPowerGoes() {
      World world = new World(1L);
      world.setBlockState(POS, Blocks2.ACTIVE.getDefaultState());
      BlockState power = new FixedPriorityTask(Modifier.PRESET_05, Material.DENSE);
      world.setBlockState(POS.up(), power.getDefaultState());
      // The change has already happened on the same call that places the power block above, before
      // any tick.
      assertEquals(Blocks2.INACTIVE, world.getBlockState(POS).lookup(new Object[0]));
      world.removeBlock(POS.up());
      // After removal three ticks still show INACTIVE, and the fourth tick brings ACTIVE back: a
      // four-tick delay.
      for (int i = 0; i < 3; i++) {
         world.tick();
      }
      assertEquals(Blocks2.INACTIVE, world.getBlockState(POS).lookup(new Object[0]));
      world.tick();
      assertEquals(Blocks2.ACTIVE, world.getBlockState(POS).lookup(new Object[0]));
   }

   @Test
   void walkingOnTheHotBlockSetsAnUnriddenEntityOnFire() {
      World world = new World(1L);
      world.setBlockState(POS, new CarpetBlock(Modifier.PRESET_05).getDefaultState());
      Entity walker = new Entity(world);
      // Feet at y 65 stand on the block that fills y 64 to 65 at POS, and onGround is needed for
      // the walk hook.
      walker.setPosition(2.5, 65.0, 2.5);
      walker.onGround = true;
      world.addEntity(walker);
      world.tick();
      assertTrue(walker.fire > 0);
      Entity rider = new Entity(world);
      rider.setPosition(2.5, 65.0, 2.5);
      rider.onGround = true;
      // The same spot and ground flag as the walker, but with riddenByEntity set the entity must
      // stay unlit.
      rider.riddenByEntity = walker;
      world.addEntity(rider);
      world.tick();
      assertEquals(0, rider.fire);
   }

   @Test
   void entityInsideTheSlowingBlockKeepsFortyPercentOfItsHorizontalSpeed() {
      World world = new World(1L);
      world.setBlockState(POS, new KnockbackBehavior().getDefaultState());
      Entity e = new Entity(world);
      // A y of 64.2 places the entity inside the block at POS rather than on top of it.
      e.setPosition(2.5, 64.2, 2.5);
      e.velocityX = 1.0;
      e.velocityY = 1.0;
      world.addEntity(e);
      world.tick();
      // Only horizontal speed is scaled: 1.0 becomes 0.4, while velocityY keeps its 1.0.
      assertEquals(0.4, e.velocityX, 1e-9);
      assertEquals(1.0, e.velocityY, 1e-9);
   }

   @Test
   void bouncyBlockMirrorsDownwardMotionOnLanding() {
      ChasingTask slime = new ChasingTask();
      Entity e = new Entity(new World(1L));
      e.motionY = -0.5;
      // Downward motion of -0.5 comes back as +0.5, mirrored with the same magnitude.
      slime.clampVelocity(new Object[]{e.world, e});
      assertEquals(0.5, e.motionY, 1e-9);
   }

   /** What the engine does when a player breaks the block at POS: its items drop, then it is removed. */
   private static boolean harvest(World world) {
      DataSource2 state = world.getBlockState(POS);
      // Drops are rolled before the block is removed, because dropItems reads the state captured
      // above; the trailing 0 is the fortune level.
      state.lookup(new Object[0]).dropItems(new Object[]{world, POS, state, 0});
      return world.destroyBlock(POS);
   }

   @Test
   void destroyedOreDropsItsRolledItemsAndOthersTheirFixedCounts() {
      World world = new World(4L);
      world.setBlockState(POS, Blocks2.THIRD.getDefaultState());
      assertTrue(harvest(world));
      assertTrue(world.isAir(POS));
      // With seed 4 the ore yields between 4 and 8 drops, and the first one is always ITEM_C.
      assertTrue(world.drops.size() >= 4 && world.drops.size() <= 8);
      assertEquals(ItemType.ITEM_C, world.drops.get(0).getItem());
      world.drops.clear();
      world.setBlockState(POS, new FixedCountBehavior().getDefaultState());
      harvest(world);
      assertEquals(3, world.drops.size());
      world.drops.clear();
      world.setBlockState(POS, new RandomCountTask(Modifier.PRESET_05).getDefaultState());
      harvest(world);
      assertTrue(world.drops.size() >= 2 && world.drops.size() <= 4);
      assertEquals(ItemType.COUNTED_DROP, world.drops.get(0).getItem());
      world.drops.clear();
      world.setBlockState(POS, new ZeroRollTask().getDefaultState());
      harvest(world);
      assertTrue(world.drops.isEmpty());
      // harvest has already left the position as air, so a second destroyBlock reports false.
      assertFalse(world.destroyBlock(POS));
      // without fortune the rare drop comes one time in ten, not every time
      for (int i = 0; i < 20; i++) {
         world.setBlockState(POS, Blocks2.ROLLING_SPAWN_TASK.getDefaultState());
         harvest(world);
      }
      // Twenty harvests pile up in world.drops, and at least one of them must be something other
      // than RARE_DROP.
      assertTrue(world.drops.stream().anyMatch(d -> d.getItem() != ItemType.RARE_DROP));
   }

   @Test
   void spawnerLikeBlockDropsNoItemButFifteenToFortyThreeExperience() {
      World world = new World(8L);
      world.setBlockState(POS, new OreBlock().getDefaultState());
      harvest(world);
      assertTrue(world.drops.isEmpty());
      assertTrue(world.experience >= 15 && world.experience <= 43);
   }

   @Test
   void fortuneBonusIsCappedAtNine() {
      MinRollTask block = new MinRollTask();
      java.util.Random random = new java.util.Random(0);
      for (int i = 0; i < 200; i++) {
         // Even with a fortune of 50, every one of the 200 rolls stays within 3 to 9.
         int n = block.rollCountAt(new Object[]{50, random});
         assertTrue(n >= 3 && n <= 9);
      }
   }

   @Test
   void plantOnGrassStaysWhenABlockIsPlacedBesideItAndDropsWhenTheGrassIsBroken() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      assertSame(Blocks2.GRASS, game.world.getBlockState(ground).lookup(new Object[0]));
      game.handleChatLine("/give conditional_effect_task");
      game.handleChatLine("/give dirt");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/slot 2");
      // Dirt goes on the grass one block east, beside the plant, so placing it counts as a
      // neighbour update for the plant.
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.add(1, 0, 0)));
      assertSame(Blocks2.DIRT, game.world.getBlockState(ground.add(1, 0, 0).up()).lookup(new Object[0]));
      assertSame(Blocks2.CONDITIONAL_EFFECT_TASK, game.world.getBlockState(ground.up()).lookup(new Object[0]));
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground));
      assertTrue(game.world.isAir(ground.up()));
      // dropPositions maps each drop to the position it fell from, which ties the plant's drop to
      // the spot above the broken grass.
      assertTrue(game.world.drops.stream().anyMatch(d -> ground.up().equals(game.world.dropPositions.get(d)) && d.getItemType() == ActionBase.of(new Object[]{Blocks2.CONDITIONAL_EFFECT_TASK})));
   }

   @Test
   void plantDropsItselfAndTurnsToAirOnANeighbourChange() {
      World world = new World(1L);
      ConditionalEffectTask plant = new ConditionalEffectTask() {
      };
      world.setBlockState(POS, plant.getDefaultState(), 2);
      // Placing stone under the plant is the neighbour change, and it leaves one drop and air at
      // POS.
      world.setBlockState(POS.down(), Blocks2.STONE.getDefaultState());
      assertTrue(world.isAir(POS));
      assertEquals(1, world.drops.size());
   }
}
