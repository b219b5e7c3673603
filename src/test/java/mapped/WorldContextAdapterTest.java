/*
 * Tests that an EntityContextAdapter answers the Interactable2 contract: its position comes from
 * the sign, its entity from the player, its permission check from the level and its deactivation
 * results from the sign's goal counts.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

class WorldContextAdapterTest {
   /** Through the Interactable2 contract: position from the sign, player from the player, levels up to 2. */
   @Test
   void adapterAnswersTheContractFromSignAndPlayer() {
      World world = new World(1L);
      EntityManager sign = new EntityManager();
      sign.setWorldAndPos(world, new BlockPos(10, 64, -3));
      Player2 player = new Player2(world);
      Interactable2 ctx = new EntityContextAdapter(sign, player);
      // The position is the block's centre, its corner plus 0.5 on each axis: (10, 64, -3) becomes
      // (10.5, 64.5, -2.5).
      Vec3 centre = ctx.getPos();
      assertEquals(10.5, centre.x);
      assertEquals(64.5, centre.y);
      assertEquals(-2.5, centre.z);
      assertSame(player, ctx.getEntity());
      // Levels 2 and -1 pass and level 3 fails, so any level up to 2 is allowed, negative ones
      // included.
      assertTrue(ctx.canInteract(2, "say"));
      assertTrue(ctx.canInteract(-1, "say"));
      assertFalse(ctx.canInteract(3, "say"));
      // The amount given here is stored in the sign's goal under the same state key.
      ctx.onDeactivate(Goal2.GoalState.AFFECTED_ITEMS, 4);
      assertEquals(4, EntityManager.getGoal(sign).amounts.get(Goal2.GoalState.AFFECTED_ITEMS));
   }
}
