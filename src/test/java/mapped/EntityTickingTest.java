/*
 * Spawns entities into a World, either bare with a fixed seed or the shared game start, and checks
 * what ticking does to them. The cases cover a Bat breaking into a Blob, RemotePlayer moving and
 * turning toward a target in equal steps, led mobs tied to leash knots on fences, a monster's
 * cooldown and spawn check, drag on a flying LivingEntity4 in the air and on the ground, a bounce
 * off a block, and damage passed from a LinkedEntity part to its MultipartMob owner.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.authlib.GameProfile;
import java.util.UUID;
import org.junit.jupiter.api.Test;

/** Entities spawned into a world and ticked by it. */
class EntityTickingTest {
   @Test
   void thrownBatSplitsIntoAnOrbOnImpact() {
      World world = new World(7L);
      // Starting three blocks up, the bat falls; the loop stops when it dies on impact, or after
      // at most 100 ticks.
      Bat bat = new Bat(world, 0.0, 3.0, 0.0);
      world.addEntity(bat);
      for (int i = 0; i < 100 && bat.isAlive(); i++) {
         world.tick();
      }
      assertFalse(world.getLoadedEntities().contains(bat));
      Blob orb = null;
      for (Entity e : world.getLoadedEntities()) {
         if (e instanceof Blob) {
            orb = (Blob)e;
         }
      }
      assertNotNull(orb);
      // Only the range 3 to 7 inclusive is asserted for the orb's value.
      assertTrue(orb.value >= 3 && orb.value <= 7);
      // The first event the world recorded has id 2002.
      assertEquals(2002, world.events.get(0)[0]);
   }

   @Test
   void remotePlayerCoversAnEqualShareOfTheWayEachTick() {
      World world = new World(1L);
      RemotePlayer other = new RemotePlayer(world, new GameProfile(UUID.randomUUID(), "other"));
      world.addEntity(other);
      // The target x is 8, reached in 4 steps: 8 / 4 = 2 per tick, so x reads 2, then 4, then 8
      // after four ticks, and it stays at 8 once the steps have run out.
      other.setPositionTarget(new Object[]{8.0, 0.0, 0.0, 0.0F, 0.0F, 4, false});
      world.tick();
      assertEquals(2.0, other.posX, 1e-9);
      world.tick();
      assertEquals(4.0, other.posX, 1e-9);
      world.tick();
      world.tick();
      assertEquals(8.0, other.posX, 1e-9);
      world.tick();
      assertEquals(8.0, other.posX, 1e-9);
   }

   @Test
   void theConnectedServersOtherPlayerComesIntoTheWorld() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.handleChatLine("/connect");
      for (int i = 0; i < 200 && game.world.getLoadedEntities().stream().noneMatch(e -> e instanceof RemotePlayer); i++) {
         // The 5 ms sleep gives the work started by /connect real time to deliver the other
         // player, for up to 200 ticks.
         Thread.sleep(5L);
         game.runTick();
      }
      Entity other = EntityGoalsTest.mob(game, RemotePlayer.class);
      // The other player appears at x = 2, z = 2.
      assertEquals(2.0, other.posX, 1e-9);
      assertEquals(2.0, other.posZ, 1e-9);
   }

   @Test
   void remotePlayerTurnsTheShortWayRound() {
      World world = new World(1L);
      RemotePlayer other = new RemotePlayer(world, new GameProfile(UUID.randomUUID(), "other"));
      other.setRotation(170.0F, 0.0F);
      world.addEntity(other);
      // From yaw 170 to -170 the short way is +20 through 180, not -340. The first of 2 steps
      // covers half of that, +10, giving 180.
      other.setPositionTarget(new Object[]{0.0, 0.0, 0.0, -170.0F, 0.0F, 2, false});
      world.tick();
      assertEquals(180.0F, other.yaw, 1e-4);
   }

   @Test
   void theMountStandsInReachSoUseOpensItsSlots() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      EntityGoalsTest.mob(game, ConditionSet.class).deliverTo(game.player); // tamed, so it opens its slots
      game.handleChatLine("/interact");
      assertSame(EntityGoalsTest.mob(game, ConditionSet.class).inventory, ((Minecraft.ContainerScreen)game.currentState).menu.slots.get(0).inventory);
   }

   @Test
   void twoLedMobsShareOneKnotAtAFenceAndDirtUsedOnAFenceWithNoLedMobIsPlacedOnIt() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = EntityGoalsTest.mob(game, ConditionSet.class);
      Villager villager = EntityGoalsTest.mob(game, Villager.class);
      villager.setPosition(game.player.posX - 2.0, game.player.posY, game.player.posZ);
      // Two leads, one for each mob that gets led.
      game.handleChatLine("/give lead 2");
      game.handleChatLine("/interact conditionset");
      game.handleChatLine("/interact villager");
      assertSame(game.player, mount.getLeashedTo());
      assertSame(game.player, villager.getLeashedTo());
      BlockPos fence = game.world.getTopPosition(new BlockPos(1, 0, -1));
      game.handleChatLine("/give fence");
      // Using the ground below places the fence; using the fence itself then ties every mob the
      // player leads to it.
      game.handleChatLine("/use 1 " + (fence.getY() - 1) + " -1");
      game.handleChatLine("/use 1 " + fence.getY() + " -1");
      // Exactly one knot serves both led mobs.
      assertEquals(1, game.world.getLoadedEntities().stream().filter(e -> e instanceof LeashKnot).count());
      assertSame(LeashKnot.findAt(game.world, fence), mount.getLeashedTo());
      assertSame(mount.getLeashedTo(), villager.getLeashedTo());
      game.handleChatLine("/give dirt");
      // With nothing led any more, using dirt on the fence places the block above it instead of
      // tying.
      game.handleChatLine("/use 1 " + fence.getY() + " -1");
      assertSame(Blocks2.DIRT, game.world.getBlockState(fence.up()).lookup(new Object[0]));
   }

   @Test
   void aFenceBesideAKnottedFenceKeepsItsOwnOneKnot() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = EntityGoalsTest.mob(game, ConditionSet.class);
      Villager villager = EntityGoalsTest.mob(game, Villager.class);
      villager.setPosition(game.player.posX - 2.0, game.player.posY, game.player.posZ);
      // Two ground tops one block apart along x, each of which gets its own fence.
      BlockPos first = game.world.getTopPosition(new BlockPos(1, 0, -1));
      BlockPos second = game.world.getTopPosition(new BlockPos(2, 0, -1));
      game.handleChatLine("/give lead");
      game.handleChatLine("/interact conditionset");
      game.handleChatLine("/give fence");
      game.handleChatLine("/use 1 " + (first.getY() - 1) + " -1");
      game.handleChatLine("/use 1 " + first.getY() + " -1");
      game.handleChatLine("/give lead");
      game.handleChatLine("/interact villager");
      game.handleChatLine("/give fence");
      game.handleChatLine("/use 2 " + (second.getY() - 1) + " -1");
      game.handleChatLine("/use 2 " + second.getY() + " -1");
      game.handleChatLine("/give lead");
      // The lead given just before lets the player take the mount back.
      game.handleChatLine("/interact conditionset"); // the mount leaves the first knot for the player
      game.handleChatLine("/use 2 " + second.getY() + " -1"); // and is tied to the second fence's knot
      // The first knot remains even though nothing is tied to it any longer, so there are two in
      // all.
      assertEquals(2, game.world.getLoadedEntities().stream().filter(e -> e instanceof LeashKnot).count());
      assertSame(LeashKnot.findAt(game.world, second), villager.getLeashedTo());
      assertSame(villager.getLeashedTo(), mount.getLeashedTo());
   }

   @Test
   void monsterPlaysItsAttackSoundAfterTheCooldown() {
      World world = new World(1L);
      Player target = new Player(world);
      world.addEntity(target);
      AbstractMonsterAI monster = new AbstractMonsterAI(world) { };
      world.addEntity(monster);
      world.tick();
      // The first tick sets the cooldown to 300, even with no target.
      assertEquals(300, monster.getCooldown());
      monster.setAttackTarget(target);
      monster.setCooldown(0);
      // With a target and the cooldown forced to 0, each tick counts down by one: after 19 ticks
      // it reads -19, and the 20th tick resets it to 300.
      for (int i = 0; i < 19; i++) {
         world.tick();
      }
      assertEquals(-19, monster.getCooldown());
      world.tick();
      assertEquals(300, monster.getCooldown());
   }

   @Test
   void monsterSpawnsOnlyWhereNoOtherEntityStands() {
      World world = new World(1L);
      AbstractMonsterAI monster = new AbstractMonsterAI(world) { };
      world.addEntity(monster);
      // Alone in the world the monster may spawn where it stands; once a Player is added,
      // canSpawnAt refuses.
      assertTrue(monster.canSpawnAt(new Object[0]));
      world.addEntity(new Player(world));
      assertFalse(monster.canSpawnAt(new Object[0]));
   }

   @Test
   void flyingMobHoversAndSlowsInTheAir() {
      World world = new World(1L);
      LivingEntity4 flyer = new LivingEntity4(world) { };
      // Placed 10 blocks up with an x speed of 1, the flyer moves one block in a tick and does not
      // fall, and its speed is then multiplied by 0.91.
      flyer.setPosition(0.0, 10.0, 0.0);
      flyer.motionX = 1.0;
      world.addEntity(flyer);
      world.tick();
      assertEquals(1.0, flyer.posX, 1e-6);
      assertEquals(10.0, flyer.posY, 1e-6);
      assertEquals(0.91, flyer.motionX, 1e-6);
   }

   @Test
   void aMobFallingOnTheBouncyBlockBouncesBackUp() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = EntityGoalsTest.mob(game, ConditionSet.class);
      BlockPos below = new BlockPos(mount).down();
      // The block under the mount is replaced with CHASING_TASK, and the mount is then lifted 5
      // blocks.
      game.world.setBlockState(below, Blocks2.CHASING_TASK.getDefaultState());
      mount.setPosition(mount.posX, mount.posY + 5.0, mount.posZ);
      for (int i = 0; i < 40 && !mount.onGround; i++) {
         game.runTick();
      }
      // The loop stops at the first ground contact, where the mount rests on top of that block
      // while still moving upward.
      assertEquals(below.getY() + 1, mount.posY, 1e-6);
      assertTrue(mount.motionY > 0.0, "motionY = " + mount.motionY);
   }

   @Test
   void flyingMobOnTheGroundFeelsTheBlockBelow() {
      World world = new World(1L);
      LivingEntity4 flyer = new LivingEntity4(world) { };
      world.addEntity(flyer);
      world.tick();
      assertTrue(flyer.onGround);
      flyer.motionX = 1.0;
      world.tick();
      // On the ground, drag becomes the slipperiness of the block below times 0.91 instead of 0.91
      // alone; the flyer has spawned at the origin, so that block is at y -1.
      float slip = world.getBlockState(new BlockPos(0, -1, 0)).lookup(new Object[0]).slipperiness * 0.91F;
      assertEquals(slip, flyer.motionX, 1e-6);
   }

   @Test
   void aHitPartHurtsTheManyPartMobItBelongsTo() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      MultipartMob owner = EntityGoalsTest.mob(game, MultipartMob.class);
      LinkedEntity head = EntityGoalsTest.mob(game, LinkedEntity.class);
      game.runTick();
      // After one tick the head part sits at the owner's top, posY plus height.
      assertSame(owner, head.owner);
      assertEquals(owner.posY + owner.height, head.posY, 1e-6);
      assertTrue(head.hurt(DamageSource.GENERIC, 3.0F));
      // 3 damage to the head leaves the owner at 17, so the hit is passed on to the owner.
      assertEquals(17.0F, owner.getHealth());
   }
}
