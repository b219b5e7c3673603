package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import org.junit.jupiter.api.Test;

/** AI goals run by a mob's goal selector, which the world's tick drives. */
class EntityGoalsTest {
   /** A goal that may start while its switch is on and records what the selector did. */
   static class Probe extends Goal {
      final String name;
      final List<String> log;
      boolean on = true;
      boolean interruptible = true;

      Probe(String name, int mutex, List<String> log) {
         this.name = name;
         this.log = log;
         this.setMutexBits(new Object[]{mutex});
      }

      @Override
      public boolean canExecute(Object[] a) { return this.on; }

      @Override
      public boolean isInterruptible(Object[] a) { return this.interruptible; }

      @Override
      public void startExecuting(Object[] a) { this.log.add("start " + this.name); }

      @Override
      public void resetTask(Object[] a) { this.log.add("reset " + this.name); }

      @Override
      public void updateTask(Object[] a) { this.log.add("update " + this.name); }
   }

   private static MobEntity spawnMob(World world) {
      MobEntity mob = new MobEntity(world);
      world.addEntity(mob);
      return mob;
   }

   @Test
   void gameWorldHoldsMobsWhoseGoalsRunEachTick() throws Exception {
      String dir = java.nio.file.Files.createTempDirectory("entity").toString();
      Minecraft game = new Minecraft(Main.buildConfig(new String[]{"--gameDir", dir}), new java.io.PrintStream(new java.io.ByteArrayOutputStream()));
      game.init();
      Villager villager = null;
      for (Entity e : game.world.getLoadedEntities()) {
         if (e instanceof Villager) {
            villager = (Villager)e;
         }
      }
      assertNotNull(villager);
      villager.setCustomer(game.player);
      game.runTick();
      assertTrue(villager.pitch < 0.0F);
      assertEquals(1, villager.getIdleTime());
   }

   @Test
   void worldTickRunsTheVillagersGoals() {
      World world = new World(1L);
      Villager villager = new Villager(world);
      Player customer = new Player(world);
      customer.setPosition(5.0, 0.0, 0.0);
      villager.setCustomer(customer);
      world.addEntity(villager);
      world.addEntity(customer);
      world.tick();
      // VillagerTargetGoal started and looked at the customer's head, which is above the villager's eyes.
      assertTrue(villager.pitch < 0.0F);
   }

   @Test
   void villagerWithoutCustomerKeepsItsHeadLevel() {
      World world = new World(1L);
      Villager villager = new Villager(world);
      world.addEntity(villager);
      for (int i = 0; i < 5; i++) {
         world.tick();
      }
      assertEquals(0.0F, villager.pitch);
   }

   @Test
   void moreImportantGoalInterruptsARunningOne() {
      World world = new World(1L);
      MobEntity mob = spawnMob(world);
      List<String> log = new ArrayList<>();
      Probe high = new Probe("high", 1, log);
      Probe low = new Probe("low", 1, log);
      high.on = false;
      mob.tasks.addTask(1, high);
      mob.tasks.addTask(5, low);
      world.tick();
      assertEquals(List.of("start low", "update low"), log);
      log.clear();
      high.on = true;
      world.tick();
      assertEquals(List.of("reset low", "start high", "update high"), log);
   }

   @Test
   void goalStopsWhenItMayNotContinue() {
      World world = new World(1L);
      MobEntity mob = spawnMob(world);
      List<String> log = new ArrayList<>();
      Probe p = new Probe("p", 1, log);
      mob.tasks.addTask(1, p);
      world.tick();
      p.on = false;
      world.tick();
      assertEquals(List.of("start p", "update p", "reset p"), log);
      assertFalse(mob.tasks.isRunning(p));
   }

   @Test
   void sitGoalRunsByDayOnTheNavigator() {
      World world = new World(1L);
      MobEntity mob = spawnMob(world);
      mob.tasks.addTask(1, new ToggleFlagGoal(mob));
      world.tick();
      assertTrue(((Tameable)mob.getNavigator()).isSitting());
   }

   @Test
   void healGoalRunsOnlyWhileBurning() {
      World world = new World(1L);
      MobEntity mob = spawnMob(world);
      mob.setHealth(10.0F);
      mob.tasks.addTask(1, new HealGoal(mob));
      for (int i = 0; i < 20; i++) {
         world.tick();
      }
      assertEquals(10.0F, mob.getHealth());
      mob.fire = 100;
      for (int i = 0; i < 20; i++) {
         world.tick();
      }
      assertTrue(mob.getHealth() > 10.0F);
   }
}
