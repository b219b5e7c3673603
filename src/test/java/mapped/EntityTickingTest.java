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
      assertTrue(orb.value >= 3 && orb.value <= 7);
      assertEquals(2002, world.events.get(0)[0]);
   }

   @Test
   void remotePlayerCoversAnEqualShareOfTheWayEachTick() {
      World world = new World(1L);
      RemotePlayer other = new RemotePlayer(world, new GameProfile(UUID.randomUUID(), "other"));
      world.addEntity(other);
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
   void remotePlayerTurnsTheShortWayRound() {
      World world = new World(1L);
      RemotePlayer other = new RemotePlayer(world, new GameProfile(UUID.randomUUID(), "other"));
      other.setRotation(170.0F, 0.0F);
      world.addEntity(other);
      other.setPositionTarget(new Object[]{0.0, 0.0, 0.0, -170.0F, 0.0F, 2, false});
      world.tick();
      assertEquals(180.0F, other.yaw, 1e-4);
   }

   @Test
   void leashKnotIsFoundAtItsBlock() {
      World world = new World(1L);
      BlockPos pos = new BlockPos(2, 3, 4);
      LeashKnot knot = LeashKnot.spawnAt(world, pos);
      world.tick();
      assertSame(knot, LeashKnot.findAt(world, pos));
      assertNull(LeashKnot.findAt(world, new BlockPos(20, 3, 4)));
      assertTrue(knot.persistent);
   }

   @Test
   void monsterPlaysItsAttackSoundAfterTheCooldown() {
      World world = new World(1L);
      Player target = new Player(world);
      world.addEntity(target);
      AbstractMonsterAI monster = new AbstractMonsterAI(world) { };
      world.addEntity(monster);
      world.tick();
      assertEquals(300, monster.getCooldown());
      monster.setAttackTarget(target);
      monster.setCooldown(0);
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
      assertTrue(monster.canSpawnAt(new Object[0]));
      world.addEntity(new Player(world));
      assertFalse(monster.canSpawnAt(new Object[0]));
   }

   @Test
   void flyingMobHoversAndSlowsInTheAir() {
      World world = new World(1L);
      LivingEntity4 flyer = new LivingEntity4(world) { };
      flyer.setPosition(0.0, 10.0, 0.0);
      flyer.motionX = 1.0;
      world.addEntity(flyer);
      world.tick();
      assertEquals(1.0, flyer.posX, 1e-6);
      assertEquals(10.0, flyer.posY, 1e-6);
      assertEquals(0.91, flyer.motionX, 1e-6);
   }

   @Test
   void aFallingMobLandsOnTheGeneratedGround() {
      World world = new World(3L);
      world.generateAround(new BlockPos(0, 64, 0), 0);
      Villager villager = new Villager(world);
      villager.setPosition(0.5, 120.0, 0.5);
      world.addEntity(villager);
      for (int i = 0; i < 100; i++) {
         world.tick();
      }
      assertTrue(villager.onGround);
      assertEquals(world.getTopPosition(new BlockPos(villager)).getY(), villager.posY, 1e-6);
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
      float slip = world.getBlockState(new BlockPos(0, -1, 0)).lookup(new Object[0]).slipperiness * 0.91F;
      assertEquals(slip, flyer.motionX, 1e-6);
   }

   @Test
   void partTakesDamageOnlyWhenItsOwnerAgrees() {
      World world = new World(1L);
      boolean[] agree = {false};
      ActionHandler owner = new ActionHandler() {
         public boolean canHandle(Object[] params) { return agree[0]; }
         public World handleAction(Object[] params) { return world; }
      };
      LinkedEntity part = new LinkedEntity(owner, "head", 1.0F, 2.0F);
      world.addEntity(part);
      world.tick();
      assertSame(world, part.world);
      assertEquals(2.0F, part.height);
      assertFalse(part.hurt(DamageSource.GENERIC, 1.0F));
      agree[0] = true;
      assertTrue(part.hurt(DamageSource.GENERIC, 1.0F));
      assertTrue(part.isOwner(part));
      assertFalse(part.isOwner(new Player(world)));
   }
}
