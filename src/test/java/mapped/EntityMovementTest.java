package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** Movement helpers: navigator, move helper, body yaw and the attribute map. */
class EntityMovementTest {
   @Test
   void navigatorWalksTheMobAlongItsPath() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      world.addEntity(mob);
      world.tick();
      assertTrue(mob.getNavigator().tryMoveToXYZ(6.0, 0.0, 0.0, 1.0));
      float lastYaw = mob.rotationYaw;
      for (int i = 0; i < 5; i++) {
         world.tick();
         float turn = Math.abs(MathHelper.wrapDegrees(new Object[]{mob.rotationYaw - lastYaw}));
         assertTrue(turn <= 30.0F + 1e-3F);
         lastYaw = mob.rotationYaw;
      }
      for (int i = 0; i < 300 && !mob.getNavigator().noPath(); i++) {
         world.tick();
      }
      assertTrue(mob.getNavigator().noPath());
      assertTrue(mob.posX > 5.0, "x = " + mob.posX);
   }

   @Test
   void villagerWalksWithItsTurningNavigator() {
      World world = new World(1L);
      Villager villager = new Villager(world);
      world.addEntity(villager);
      world.tick();
      assertTrue(villager.getNavigator() instanceof PathingMover);
      assertTrue(villager.getNavigator().tryMoveToXYZ(0.0, 0.0, 5.0, 1.0));
      for (int i = 0; i < 300 && !villager.getNavigator().noPath(); i++) {
         world.tick();
      }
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
      assertEquals(1, map.getFinishedJobs(new Object[0]).size());
      assertSame(map.getJobForKey(new Object[]{Attributes.movementSpeed}), map.getNamedJob(new Object[]{"generic.movementSpeed"}));
      assertEquals(20.0, mob.getAttribute(new Object[]{Attributes.FOLLOW_RANGE}).getValue(), 1e-9);
   }

   @Test
   void finishedAttributeSchedulesItsFirstDependent() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      mob.attributes.dependents.put(Attributes.movementSpeed, Attributes.FOLLOW_RANGE);
      ScheduledJob range = mob.getAttribute(new Object[]{Attributes.FOLLOW_RANGE});
      assertFalse(range.scheduled);
      mob.getAttribute(new Object[]{Attributes.movementSpeed}).setBaseValue(new Object[]{0.3});
      assertTrue(range.scheduled);
   }

   @Test
   void bodyLagsTheHeadUntilItHasBeenStill() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      YawSmoother smoother = new YawSmoother(mob);
      mob.rotationYawHead = 60.0F;
      smoother.update(new Object[0]);
      // Within 75 degrees of the head the body stays put at first.
      assertEquals(0.0F, mob.renderYawOffset, 1e-4);
      for (int i = 0; i < 25; i++) {
         smoother.update(new Object[0]);
      }
      assertEquals(60.0F, mob.renderYawOffset, 1e-4);
   }
}
