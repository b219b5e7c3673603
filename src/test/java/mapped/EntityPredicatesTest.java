/*
 * Checks how mobs choose targets and the predicates and filters that choice uses. Two tests run a
 * full game built by ClientModulesTest.newGame and tick it while holding a monster at a set
 * distance from the player. The rest build a bare World(1L), add entities by hand, and call a goal
 * or predicate directly. Together they show that a spectating player is ignored, that the
 * nearest-target goal skips dead players and applies its extra filter, and that riders, ridden
 * mounts, teams and mob types are each judged correctly.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import com.google.common.base.Predicates;
import org.junit.jupiter.api.Test;

/** Entity predicates and filters, as target selection uses them. */
class EntityPredicatesTest {
   /**
    * A bare mob that implements Rideable, so the riding predicates have a mount to accept or
    * reject.
    */
   static class Horse extends MobEntity implements Rideable {
      Horse(World world) {
         super(world);
      }
   }

   /**
    * Puts a player at x with y and z at zero and adds it to the world so searches can find it;
    * tests then set players apart by x alone.
    */
   private static Player playerAt(World world, double x) {
      Player p = new Player(world);
      p.setPosition(x, 0.0, 0.0);
      world.addEntity(p);
      return p;
   }

   @Test
   void monsterBesideASpectatingPlayerTargetsHimOnlyOnceHePlays() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      SpeedBoostEffect monster = EntityGoalsTest.mob(game, SpeedBoostEffect.class);
      game.player.setSpectator(true);
      // Forty ticks give the target search many chances to run; resetting the position each tick
      // keeps the monster one block away even if it moves.
      for (int i = 0; i < 40; i++) {
         monster.setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
         game.runTick();
      }
      assertNull(monster.getAttackTarget());
      game.player.setSpectator(false);
      // Stops at the first tick that sets a target, with a cap of 100 ticks so a miss fails the
      // assertion instead of looping forever.
      for (int i = 0; i < 100 && monster.getAttackTarget() == null; i++) {
         monster.setPosition(game.player.posX + 1.0, game.player.posY, game.player.posZ);
         game.runTick();
      }
      assertSame(game.player, monster.getAttackTarget());
   }

   @Test
   void monsterTargetsAPlayerEightBlocksAway() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      SpeedBoostEffect monster = EntityGoalsTest.mob(game, SpeedBoostEffect.class);
      for (int i = 0; i < 100 && monster.getAttackTarget() == null; i++) {
         monster.setPosition(game.player.posX + 8.0, game.player.posY, game.player.posZ);
         game.runTick();
      }
      assertSame(game.player, monster.getAttackTarget());
   }

   @Test
   void targetSearchSkipsDeadEntitiesAndAppliesTheExtraFilter() {
      World world = new World(1L);
      MobEntity mob = new MobEntity(world);
      world.addEntity(mob);
      Player dead = playerAt(world, 2.0);
      dead.setHealth(0.0F);
      Player far = playerAt(world, 6.0);
      Player near = playerAt(world, 4.0);
      // Players stand at x 2 (dead), 4 (removed by the extra filter) and 6; with the first two
      // excluded, the one at 6 is the only target left.
      NearestTargetGoal goal = new NearestTargetGoal(mob, Player2.class, Predicates.not(Predicates.equalTo(near)), 8.0F, 1.0, 1.2);
      mob.tasks.addTask(1, goal);
      world.tick();
      assertSame(far, goal.target);
   }

   @Test
   void standalonePredicateRejectsRiders() {
      World world = new World(1L);
      Player rider = playerAt(world, 0.0);
      Horse horse = new Horse(world);
      assertTrue(EntityPredicates.ENTITY_ALIVE.apply(rider));
      // Linking the rider to the horse makes the predicate fail for the rider and, on the next
      // assertion, for the ridden horse as well.
      rider.setLinkedEntity(horse);
      assertFalse(EntityPredicates.ENTITY_ALIVE.apply(rider));
      assertFalse(EntityPredicates.ENTITY_ALIVE.apply(horse));
   }

   @Test
   void ridingPredicateWantsAnUnriddenRideable() {
      World world = new World(1L);
      Horse horse = new Horse(world);
      com.google.common.base.Predicate free = Rideable.ridingPredicate;
      assertTrue(free.apply(horse));
      assertFalse(free.apply(new MobEntity(world)));
      // Once a player rides the horse, ridingPredicate rejects it while rideablePredicate still
      // accepts it.
      playerAt(world, 0.0).setLinkedEntity(horse);
      assertFalse(free.apply(horse));
      assertTrue(Rideable.rideablePredicate.apply(horse));
   }

   @Test
   void teamFilterMatchesByTeam() {
      TeamPredicate.Team red = new RedTeamPredicate().getGroup(new Object[0]);
      TeamMatchFilter filter = new TeamMatchFilter(red);
      // Each member is a lambda that reports its team; only RED matches the red filter, and a
      // member with a null team does not match.
      assertTrue(filter.apply((TeamPredicate.Member)a -> TeamPredicate.Team.RED));
      assertFalse(filter.apply((TeamPredicate.Member)a -> TeamPredicate.Team.BLUE));
      assertFalse(filter.apply((TeamPredicate.Member)a -> null));
   }

   @Test
   void mobTypePredicateWantsAnUndeadOrSimilar() {
      World world = new World(1L);
      MobEntity plain = new MobEntity(world);
      MobEntity undead = new MobEntity(world);
      // Only setting mobType to UNDEAD makes the predicate pass; a default mob and a Blob both
      // fail it.
      undead.mobType = MobType.UNDEAD;
      HasNonDefaultStatePredicate p = new HasNonDefaultStatePredicate();
      assertFalse(p.apply(plain));
      assertTrue(p.apply(undead));
      assertFalse(p.apply(new Blob(world, 0, 0, 0, 1)));
   }
}
