/*
 * Tests block breaking and block use in two ways: through chat commands on a full game built by
 * ClientModulesTest.newGame, and directly on a BlockBreakTracker bound to one player in a bare
 * ServerWorld. The direct tests share the start helper, which arms the tracker with a game mode
 * and a block at POS. They read the break stages that were sent back out of the world's event list
 * through stages(). The checks cover break timing, drops and tool wear by mode, stage clearing on
 * cancel or refusal, and putting out fire.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A player's block breaking and block use on the server. */
class WorldBlockBreakingTest {
   private static final BlockPos POS = new BlockPos(1, 64, 1);
   /**
    * JUnit makes a new test instance for each method, so every test gets its own world, player and
    * tracker. Only POS is shared.
    */
   private final ServerWorld world = new ServerWorld(1L);
   private final TrackedEntity player = new TrackedEntity(this.world);
   private final BlockBreakTracker tracker = new BlockBreakTracker(this.world);

   /**
    * It can be called more than once in a test: each call puts the stick back in slot 0 and places
    * the block at POS again, so a second run starts from a solid block.
    */
   private BlockBreakTracker start(GameSettings.Facing mode) {
      // The break uses the held stack, so the player holds a stick.
      this.player.inventory.items[0] = new ItemStack2(ItemType.STICK, 1, 0);
      this.tracker.player = this.player;
      this.tracker.setMode(new Object[]{mode});
      this.world.setBlockState(POS, Blocks2.ACTIVE.getDefaultState());
      return this.tracker;
   }

   /** The stages sent for the block, in order. */
   private java.util.List<Integer> stages() {
      java.util.List<Integer> out = new java.util.ArrayList<>();
      for (Object[] e : this.world.events) {
         // Events of interest are triples of the player's window id, the position and the stage.
         // Events of another length, another position or another player are skipped.
         if (e.length == 3 && Integer.valueOf(this.player.getWindowId()).equals(e[0]) && POS.equals(e[1])) {
            out.add((Integer)e[2]);
         }
      }
      return out;
   }

   @Test
   void attackLineBreaksTheBlockUnderThePlayerThroughTheServerPlayersTracker() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos below = new BlockPos(game.player).down();
      game.world.setBlockState(below, Blocks2.ACTIVE.getDefaultState());
      // With no coordinates, the attack line targets the block under the player.
      game.handleChatLine("/attack");
      assertTrue(game.world.isAir(below));
      assertSame(Blocks2.ACTIVE, game.serverPlayer.lastState);
      // The break went through the game's server-side player: that player's last broken state, a
      // stage-5 event at the position and a relayed SlotEntry2 are all checked.
      assertTrue(game.world.events.stream().anyMatch(e -> e.length == 3 && below.equals(e[1]) && Integer.valueOf(5).equals(e[2])), "break stages were sent");
      assertTrue(game.server.getQueue().sent.stream().anyMatch(e -> e[0] instanceof SlotEntry2), "the break event was relayed to the players");
      // The overworld and the nether answer the same registry object.
      assertSame(((PlayerController)game.world).getRegistry(), ((PlayerController)game.nether).getRegistry());
   }

   @Test
   void stoneBrokenWithAPickaxeBreaksOnceAndWearsItByOne() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos stone = ItemDispensingTest.groundEast(game).up();
      game.world.setBlockState(stone, Blocks2.STONE.getDefaultState());
      game.handleChatLine("/give pickaxe");
      game.handleChatLine("/attack " + ItemDispensingTest.at(stone));
      game.runTick();
      game.runTick();
      String shown = ClientModulesTest.shown();
      // The -1 limit keeps trailing empty pieces, so the piece count minus one is exactly how
      // often "Broken: " appears, even at the end of the text.
      assertEquals(1, shown.split("Broken: ", -1).length - 1, shown);
      assertEquals(1, game.player.inventory.items[0].damage);
   }

   @Test
   void attackLineLetsGoOfAnUnbreakableBlockAndClearsItsStage() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos below = new BlockPos(game.player).down();
      game.world.setBlockState(below, Blocks2.BEDROCK.getDefaultState());
      game.handleChatLine("/attack");
      assertSame(Blocks2.BEDROCK, game.world.getBlockState(below).lookup(new Object[0]));
      Object[] last = game.world.events.get(game.world.events.size() - 1);
      assertEquals(below, last[1]);
      // A stage of -1 as the newest event clears the cracks at the position the attack let go of.
      assertEquals(-1, last[2]);
   }

   @Test
   void survivalBreakingFinishesAtSeventyPercentAndDropsTheBlock() {
      start(GameSettings.Facing.SURVIVAL).beginBreaking(new Object[]{POS, Direction.UP});
      // Beginning a survival break first queues an update for this player carrying the ACTION
      // kind.
      QueuedUpdate update = (QueuedUpdate)this.player.taskQueue.getQueue().sent.get(0)[0];
      assertSame(this.player, update.player);
      assertEquals(QueuedUpdate.Action.ACTION, update.action);
      // Nineteen ticks still leave the block. After the twentieth tick, a continue call finishes
      // it.
      for (int i = 0; i < 19; i++) {
         this.tracker.tick(new Object[0]);
      }
      assertEquals(Blocks2.ACTIVE, this.world.getBlockState(POS).lookup(new Object[0]));
      this.tracker.tick(new Object[0]);
      this.tracker.continueBreaking(new Object[]{POS});
      assertTrue(this.world.isAir(POS));
      assertEquals(Blocks2.ACTIVE, this.player.lastState);
      assertEquals(1, this.world.drops.size());
      // The stages for the block run from 0 at the start to a closing -1 once it is gone.
      assertEquals(Integer.valueOf(-1), stages().get(stages().size() - 1));
      assertEquals(Integer.valueOf(0), stages().get(0));
   }

   @Test
   void earlyContinueQueuesTheBreakAndTicksFinishItAtFullProgress() {
      start(GameSettings.Facing.SURVIVAL).beginBreaking(new Object[]{POS, Direction.UP});
      // A continue sent straight after the begin cannot finish the block yet. The block stays
      // through 28 ticks, and the 29th tick breaks it with no further call.
      this.tracker.continueBreaking(new Object[]{POS});
      for (int i = 0; i < 28; i++) {
         this.tracker.tick(new Object[0]);
      }
      assertFalse(this.world.isAir(POS));
      this.tracker.tick(new Object[0]);
      assertTrue(this.world.isAir(POS));
   }

   @Test
   void cancelClearsTheStageAndLeavesTheBlock() {
      start(GameSettings.Facing.SURVIVAL).beginBreaking(new Object[]{POS, Direction.UP});
      this.tracker.cancelBreaking(new Object[0]);
      // Cancelling leaves -1 as the last stage and the block in place.
      assertEquals(Integer.valueOf(-1), stages().get(stages().size() - 1));
      assertFalse(this.world.isAir(POS));
   }

   @Test
   void creativeBreaksAtOnceAndSpectatorNever() {
      start(GameSettings.Facing.CREATIVE).beginBreaking(new Object[]{POS, Direction.UP});
      assertTrue(this.world.isAir(POS));
      assertTrue(this.player.input.creative);
      // This second start places the block again after the creative break removed it. In STATE_B
      // the finish call returns false and the block survives.
      start(GameSettings.Facing.STATE_B).beginBreaking(new Object[]{POS, Direction.UP});
      assertFalse(this.tracker.finishBreaking(new Object[]{POS}));
      assertFalse(this.world.isAir(POS));
   }

   @Test
   void creativeBreakDropsNothingAndLeavesTheHeldPickaxeUnworn() {
      start(GameSettings.Facing.CREATIVE);
      // The pickaxe replaces the stick that start put in slot 0, before the break begins, so the
      // checks read the pickaxe's damage.
      this.player.inventory.items[0] = new ItemStack2(ItemType.PICKAXE, 1, 0);
      this.tracker.beginBreaking(new Object[]{POS, Direction.UP});
      assertTrue(this.world.isAir(POS));
      assertTrue(this.world.drops.isEmpty(), "drops " + this.world.drops);
      assertEquals(0, this.player.inventory.items[0].damage);
   }

   @Test
   void hittingABlockPutsOutTheFireOnTheHitSide() {
      start(GameSettings.Facing.SURVIVAL);
      // Fire sits on the face that is hit (UP). It is put out while the block under it stays.
      this.world.setBlockState(POS.up(), Blocks2.FIRE.getDefaultState());
      this.tracker.beginBreaking(new Object[]{POS, Direction.UP});
      assertTrue(this.world.isAir(POS.up()));
      assertFalse(this.world.isAir(POS));
   }

   @Test
   void usingASignLikeBlockAsksItsBlockEntityAndPlainBlocksRefuse() {
      start(GameSettings.Facing.SURVIVAL);
      // The arguments are the player, the world, a null third element, the position, the face and
      // three hit coordinates at the block's middle.
      Object[] use = {this.player, this.world, null, POS, Direction.UP, 0.5F, 0.5F, 0.5F};
      assertFalse(this.tracker.tryInteract(use));
      this.world.setBlockState(POS, new FenceBlock().getDefaultState());
      // A FenceBlock accepts the use and has an EntityManager block entity afterwards. The plain
      // ACTIVE block above returned false.
      assertTrue(this.tracker.tryInteract(use));
      assertTrue(this.world.getTileEntity(POS) instanceof EntityManager);
   }
}
