/*
 * Runs the mobs that the shared game start spawns and checks what their goals do over world ticks:
 * villagers trading, watching and walking, mobs strolling, golems and a monster taking targets,
 * young animals following adults, the rideable ConditionSet being tamed, sitting and watching, and
 * young villagers taking items. Most tests tick in a loop until a condition holds or a tick cap is
 * reached, then assert that condition, so hitting the cap shows up as a failure. The mob helper is
 * also used by the movement and ticking tests.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** AI goals run by a mob's goal selector, which the world's tick drives. */
class EntityGoalsTest {
   /** The first entity of the kind that the start spawned. */
   static <T> T mob(Minecraft game, Class<T> kind) {
      // findFirst().get() throws NoSuchElementException when no loaded entity is of the kind, so a
      // test that needs a mob the start did not spawn fails here.
      return kind.cast(game.world.getLoadedEntities().stream().filter(kind::isInstance).findFirst().get());
   }

   /** Degrees between where the mob's head is drawn facing (the yaw the renderer reads) and the direction to the entity. */
   static float headAwayFrom(LivingEntity2 mob, Entity to) {
      // atan2(dz, dx) gives the angle from the +x axis, and subtracting 90 turns it into yaw,
      // where 0 faces +z: a target straight along +z gives 90 - 90 = 0. The difference from the
      // head yaw is wrapped before abs, so it measures the turn that is still needed.
      float toward = (float)Math.toDegrees(Math.atan2(to.posZ - mob.posZ, to.posX - mob.posX)) - 90.0F;
      return Math.abs(MathHelper.wrapDegrees(new Object[]{toward - mob.rotationYawHead}));
   }

   @Test
   void villagerTheyInteractWithTradesAndWatchesThePlayerUntilTheTradeCloses() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Villager villager = mob(game, Villager.class);
      // The interact command makes the player the villager's customer.
      game.handleChatLine("/interact villager");
      assertSame(game.player, villager.getCustomer());
      // One tick must turn the drawn head more than 5 degrees toward the player and tilt it up to
      // a negative pitch.
      float before = headAwayFrom(villager, game.player);
      game.runTick();
      assertTrue(villager.pitch < 0.0F);
      assertTrue(headAwayFrom(villager, game.player) < before - 5.0F, "the drawn head turns toward the player");
      // 0 idle time shows that the player is near enough to count as present.
      assertEquals(0, villager.getIdleTime()); // the player stands within 32 blocks
      game.handleChatLine("/close");
      assertNull(villager.getCustomer());
   }

   @Test
   void mobsByThePlayerStillStrollAfterAThousandTicks() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      for (int i = 0; i < 1000; i++) {
         game.runTick();
      }
      // villagers walk by goals of their own; the others move only when they stroll
      java.util.Map<Entity, Vec3> from = new java.util.HashMap<>();
      // Each recorded mob is stored with its position before the second run of ticks starts.
      game.world.getLoadedEntities().stream().filter(e -> e instanceof Entity2 && !(e instanceof Villager) && e != game.player).forEach(e -> from.put(e, new Vec3(e.posX, e.posY, e.posZ)));
      boolean strolled = false;
      for (int i = 0; i < 1000 && !strolled; i++) { // mostly within 200 ticks
         game.runTick();
         // posY is passed as the target y, so only horizontal distance counts and falls or jumps
         // do not; 1.0 squared is one block.
         strolled = from.entrySet().stream().anyMatch(m -> m.getKey().getDistanceSq(m.getValue().x, m.getKey().posY, m.getValue().z) >= 1.0);
      }
      assertTrue(strolled);
   }

   @Test
   void villagerWithoutCustomerKeepsItsHeadLevel() {
      // A bare world holds only this villager, with no player or customer to look at, so its pitch
      // stays exactly 0 after five ticks.
      World world = new World(1L);
      Villager villager = new Villager(world);
      world.addEntity(villager);
      for (int i = 0; i < 5; i++) {
         world.tick();
      }
      assertEquals(0.0F, villager.pitch);
   }

   @Test
   void golemTakesTheNearbyMonsterAsTargetAndHitsIt() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Golem golem = mob(game, Golem.class);
      SpeedBoostEffect monster = mob(game, SpeedBoostEffect.class);
      // The monster is placed two blocks east of the golem, at the top of the ground column there.
      monster.setPosition(golem.posX + 2.0, game.world.getTopPosition(new BlockPos(golem.posX + 2.0, 0.0, golem.posZ)).getY(), golem.posZ);
      // 20 is the health the monster starts with, so the loop stops after the first hit lands.
      for (int i = 0; i < 1000 && monster.getHealth() == 20.0F; i++) { // mostly under 100 ticks, but 200 fell short about 1 run in 200
         game.runTick();
      }
      // The hit also records the golem as the monster's revenge target.
      assertSame(golem, monster.getRevengeTarget());
      assertTrue(monster.getHealth() < 20.0F);
   }

   @Test
   void youngAnimalFollowsAnAdultOfItsKind() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // Negative age marks a young animal and age 0 an adult.
      Creature2 young = game.world.getLoadedEntities().stream().filter(e -> e instanceof Creature2 && ((Creature2)e).getAge() < 0).map(e -> (Creature2)e).findFirst().get();
      Creature2 adult = game.world.getLoadedEntities().stream().filter(e -> e instanceof Creature2 && ((Creature2)e).getAge() == 0).map(e -> (Creature2)e).findFirst().get();
      // getDistanceSq is squared, so 9.0 means three blocks.
      for (int i = 0; i < 100 && young.getDistanceSq(adult) >= 9.0; i++) {
         game.runTick();
      }
      assertTrue(young.getDistanceSq(adult) < 9.0);
   }

   @Test
   void mountSitsByDay() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = mob(game, ConditionSet.class);
      game.runTick();
      // This mob's navigator is a Tameable, and a single tick is enough to set it sitting.
      assertTrue(((Tameable)mount.getNavigator()).isSitting());
   }

   @Test
   void animalHealsOnlyWhileBurning() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Animal animal = mob(game, Animal.class);
      // Health is set to 10 so there is room to heal; 20 ticks without fire must leave it
      // unchanged.
      animal.setHealth(10.0F);
      for (int i = 0; i < 20; i++) {
         game.runTick();
      }
      assertEquals(10.0F, animal.getHealth());
      // With a positive fire count, health rises above 10 within 20 more ticks.
      animal.fire = 100;
      for (int i = 0; i < 20; i++) {
         game.runTick();
      }
      assertTrue(animal.getHealth() > 10.0F);
   }

   @Test
   void villagerWalkingIntoAWallStopsAndLetsItsCustomerGo() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Villager villager = mob(game, Villager.class);
      // Placed two blocks east of the player, on top of the ground column there, before the plain
      // /interact.
      villager.setPosition(game.player.posX + 2.0, game.world.getTopPosition(new BlockPos(game.player.posX + 2.0, 0.0, game.player.posZ)).getY(), game.player.posZ);
      game.handleChatLine("/interact");
      BlockPos at = new BlockPos(villager);
      for (int dx = -1; dx <= 1; dx++) {
         for (int dz = -1; dz <= 1; dz++) {
            // The eight cells around the villager's feet and head become stone while its own two
            // cells are cleared, so every horizontal step is blocked.
            game.world.setBlockState(at.add(dx, 0, dz), (dx == 0 && dz == 0 ? Blocks2.AIR : Blocks2.STONE).getDefaultState()); // walled in
            game.world.setBlockState(at.add(dx, 1, dz), (dx == 0 && dz == 0 ? Blocks2.AIR : Blocks2.STONE).getDefaultState());
         }
      }
      // A path four blocks along +z cannot be walked. The loop waits for the customer to be
      // released, and the last check shows the villager never left its cell.
      villager.getNavigator().tryMoveToXYZ(villager.posX, villager.posY, villager.posZ + 4.0, 1.0);
      for (int i = 0; i < 100 && villager.getCustomer() != null; i++) {
         game.runTick();
      }
      assertNull(villager.getCustomer());
      assertEquals(at, new BlockPos(villager));
   }

   @Test
   void untamedMountCarriesThePlayerWhoUsesItEmptyHandedUntilItIsTamedThenOpensItsSlots() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = mob(game, ConditionSet.class);
      // Each try mounts the player and then ticks until the player is thrown off or the mount is
      // tamed.
      for (int tries = 0; tries < 21 && !mount.isFull(); tries++) { // each throw makes the next try likelier; the 21st is sure
         game.handleChatLine("/interact conditionset");
         assertSame(mount, game.player.vehicle);
         // Riding the mount while it is untamed opens no screen.
         assertNull(game.currentState);
         // 10000 ticks bound a single ride, and the assertion after the loop fails if neither a
         // throw nor taming has happened.
         for (int i = 0; i < 10000 && game.player.vehicle == mount && !mount.isFull(); i++) {
            game.runTick();
         }
         assertTrue(game.player.vehicle == null || mount.isFull(), "thrown off or tamed");
      }
      assertTrue(mount.isFull());
      game.handleChatLine("/interact conditionset");
      // Once the mount is tamed, the same command opens a container screen whose first slot reads
      // from the mount's own inventory.
      assertSame(mount.inventory, ((Minecraft.ContainerScreen)game.currentState).menu.slots.get(0).inventory);
   }

   @Test
   void mountWatchesTheNearbyPlayerAtARun() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = mob(game, ConditionSet.class);
      // 2.5 blocks west of the player and 2 above, so the player's eyes lie below the mount.
      mount.setPosition(game.player.posX - 2.5, game.player.posY + 2.0, game.player.posZ);
      game.runTick();
      assertTrue(mount.isSprinting());
      assertTrue(mount.pitch > 0.0F); // looking down at the player's eyes
   }

   @Test
   void bowMonsterHitByThePlayerClosesInAndHitsBack() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      AbstractMonsterAI monster = mob(game, AbstractMonsterAI.class);
      // Two blocks east of the player and at the same height, so /hit reaches it. The loop then
      // waits until the monster's counterblow makes it the player's revenge target.
      monster.setPosition(game.player.posX + 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/hit");
      for (int i = 0; i < 200 && game.player.getRevengeTarget() != monster; i++) {
         game.runTick();
      }
      assertSame(monster, game.player.getRevengeTarget());
      assertSame(game.player, monster.getAttackTarget());
   }

   @Test
   void doorGolemTakesThePlayerWhoHurtAVillagerAsTargetAndHitsHim() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Villager villager = mob(game, Villager.class);
      Door golem = mob(game, Door.class);
      // The villager stands one block from the player so that /hit strikes it.
      villager.setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
      // The golem is put three blocks west of the player, on the ground there, so it is close by
      // when the villager is hurt.
      golem.setPosition(game.player.posX - 3.0, game.world.getTopPosition(new BlockPos(game.player.posX - 3.0, 0.0, game.player.posZ)).getY(), game.player.posZ);
      game.handleChatLine("/hit");
      for (int i = 0; i < 200 && game.player.getRevengeTarget() != golem; i++) {
         game.runTick();
      }
      assertSame(game.player, golem.getAttackTarget());
      assertSame(golem, game.player.getRevengeTarget());
   }

   @Test
   void youngVillagerTakesWhatTheAnimalHoldsOutToIt() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Animal animal = mob(game, Animal.class);
      Villager young = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager && ((Villager)e).getAge() < 0).map(e -> (Villager)e).findFirst().get();
      // now and then by day the animal holds something out to the villager by it, for 400 ticks unless it is taken;
      // its look starts on 1 in 8000 daytime checks, so a take comes after some 50000 ticks on average (200000 failed about 1 run in 40)
      int held = 0;
      boolean taken = false;
      for (int i = 0; i < 1000000 && !taken; i++) {
         // Each tick the young villager is put back one block east of the animal, so during the
         // long loop it stays beside the animal.
         young.setPosition(animal.posX + 1.0, animal.posY, animal.posZ);
         young.age = -24000; // stays young
         game.world.tick();
         // A drop in one tick from above 1 straight to 0, with the animal active, counts as the
         // take.
         taken = held > 1 && animal.getLevel() == 0 && animal.isActive();
         held = animal.getLevel();
      }
      assertTrue(taken);
   }

   @Test
   void youngVillagersSeekEachOtherOut() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // get(1) below needs at least two young villagers, and throws IndexOutOfBoundsException if
      // the start spawned fewer.
      java.util.List<Villager> young = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager && ((Villager)e).getAge() < 0).map(e -> (Villager)e).toList();
      for (int i = 0; i < 3000 && young.stream().noneMatch(v -> v.isBusy()); i++) {
         // Villager 1 is pinned three blocks east of villager 0 each tick, and the loop ends as
         // soon as either one is busy.
         young.get(1).setPosition(young.get(0).posX + 3.0, young.get(0).posY, young.get(0).posZ);
         game.runTick();
      }
      assertTrue(young.stream().anyMatch(v -> v.isBusy()));
   }
}
