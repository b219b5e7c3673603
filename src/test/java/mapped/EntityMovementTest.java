/*
 * Checks how mobs move: spawned mobs wander away from where they started, a villager walks a
 * straight path with its PathingMover navigator, the JobRegistry attribute map records changes and
 * schedules dependents, and a walking body stays close to its head's yaw. The tests run on the
 * shared game start or on a bare world with seed 1.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Movement helpers: navigator, move helper, body yaw and the attribute map. */
class EntityMovementTest {
   @Test
   void theStartsMobsWanderOff() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      java.util.Map<Entity, Vec3> spawned = new java.util.HashMap<>();
      // Only the horizontal start is used; y is stored as 0 and never read.
      game.world.getLoadedEntities().stream().filter(e -> e instanceof Mob).forEach(e -> spawned.put(e, new Vec3(e.posX, 0.0, e.posZ)));
      for (int i = 0; i < 100; i++) {
         game.runTick();
      }
      // The test passes if any single mob has moved more than two blocks horizontally in 100
      // ticks.
      assertTrue(spawned.entrySet().stream().anyMatch(e -> Math.hypot(e.getKey().posX - e.getValue().x, e.getKey().posZ - e.getValue().z) > 2.0));
   }

   @Test
   void villagerWalksWithItsTurningNavigator() {
      World world = new World(1L);
      Villager villager = new Villager(world);
      world.addEntity(villager);
      world.tick();
      assertTrue(villager.getNavigator() instanceof PathingMover);
      // true means a path to (0, 0, 5) was found.
      assertTrue(villager.getNavigator().tryMoveToXYZ(0.0, 0.0, 5.0, 1.0));
      for (int i = 0; i < 300 && !villager.getNavigator().noPath(); i++) {
         world.tick();
      }
      // More than 4 of the 5 blocks along z, while x stays within half a block of 0, shows a
      // straight walk.
      assertTrue(villager.posZ > 4.0, "z = " + villager.posZ);
      assertEquals(0.0, villager.posX, 0.5);
   }

   @Test
   void attributeChangesAreTrackedForWatchedKeys() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      JobRegistry map = mob.attributes;
      mob.getAttribute(new Object[]{Attributes.movementSpeed}).setBaseValue(new Object[]{0.5});
      mob.getAttribute(new Object[]{Attributes.FOLLOW_RANGE}).setBaseValue(new Object[]{20.0});
      // Both base values changed, yet only one finished job is listed: only changes to watched
      // keys are recorded.
      assertEquals(1, map.getFinishedJobs(new Object[0]).size());
      // The job looked up by key and the one looked up by its name string are the same object.
      assertSame(map.getJobForKey(new Object[]{Attributes.movementSpeed}), map.getNamedJob(new Object[]{"generic.movementSpeed"}));
      assertEquals(20.0, mob.getAttribute(new Object[]{Attributes.FOLLOW_RANGE}).getValue(), 1e-9);
   }

   @Test
   void finishedAttributeSchedulesItsFirstDependent() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      // Registering FOLLOW_RANGE as the dependent of movementSpeed makes a speed change mark range
      // as scheduled.
      mob.attributes.dependents.put(Attributes.movementSpeed, Attributes.FOLLOW_RANGE);
      ScheduledJob range = mob.getAttribute(new Object[]{Attributes.FOLLOW_RANGE});
      assertFalse(range.scheduled);
      mob.getAttribute(new Object[]{Attributes.movementSpeed}).setBaseValue(new Object[]{0.3});
      assertTrue(range.scheduled);
   }

   @Test
   void aWalkingMobTurnsItsBodyWithinReachOfItsHead() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Villager villager = EntityGoalsTest.mob(game, Villager.class);
      for (int i = 0; i < 100 && villager.renderYawOffset == 0.0F; i++) {
         game.runTick();
      }
      assertNotEquals(0.0F, villager.renderYawOffset);
      // After wrapping, the body offset may lie at most 75 degrees from the head yaw.
      assertTrue(Math.abs(MathHelper.wrapDegrees(new Object[]{villager.renderYawOffset - villager.rotationYawHead})) <= 75.0F);
   }
}
