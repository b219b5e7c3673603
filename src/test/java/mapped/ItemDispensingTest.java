/*
 * Tests a dispenser in two ways. Some tests work on a bare World: they place the block with a
 * chosen facing, fill a slot, and run a scheduled tick or the block's effect. Others drive a
 * Minecraft game end to end with chat command lines. The static helpers build the game setup in
 * order: groundEast finds the ground two columns east, placeDispenser gives sticks and then a
 * dispenser and places it on that ground, and load moves a hotbar stack into it through its
 * screen. Every game test then reaches the dispenser at ground.up() and fires it by attacking the
 * ground below.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A dispenser block in the world dispenses the stack of one of its slots when its scheduled tick runs. */
class ItemDispensingTest {
   /**
    * JUnit builds a new test instance for each test by default, so each test gets its own fresh
    * world.
    */
   private final World world = new World();
   private final BlockPos pos = new BlockPos(0, 64, 0);

   /**
    * Sets the dispenser state at pos with FACING set to the given direction, then returns the tile
    * entity the world now holds there.
    */
   private ContainerEntity placeDispenser(Direction facing) {
      this.world.setBlockState(this.pos, Blocks2.DISPENSER.getDefaultState().copy(new Object[]{AbstractInventoryBehavior.FACING, facing}));
      return (ContainerEntity)this.world.getTileEntity(this.pos);
   }

   private long count(Class<?> type) {
      return this.count(this.world, type);
   }

   /**
    * isInstance also matches subclasses, so entities of subtypes are counted too.
    */
   private long count(World world, Class<?> type) {
      return world.getLoadedEntities().stream().filter(type::isInstance).count();
   }

   /** Places a dispenser from the player's hotbar on the ground two blocks east, through the program; returns that ground. */
   static BlockPos placeDispenser(Minecraft game) {
      BlockPos ground = groundEast(game);
      // The sticks are given before the dispenser, which is why /slot 2 then selects the
      // dispenser.
      game.handleChatLine("/give stick 5");
      game.handleChatLine("/give dispenser");
      game.handleChatLine("/slot 2");
      // Using the ground places the dispenser on top of it, which is why callers reach it as
      // ground.up().
      game.handleChatLine("/use " + at(ground));
      return ground;
   }

   /** The ground two blocks east of the player. */
   static BlockPos groundEast(Minecraft game) {
      return game.world.getTopPosition(new BlockPos(game.player).add(2, 0, 0)).down();
   }

   /**
    * Formats a position as the space-separated x y z arguments that the chat commands take.
    */
   static String at(BlockPos pos) {
      return pos.getX() + " " + pos.getY() + " " + pos.getZ();
   }

   @Test
   void dispenserFilledInTheProgramEjectsAStackWhenItsNeighbourChanges() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = placeDispenser(game);
      // Opens the dispenser's screen. The two clicks move a hotbar stack into its first slot, here
      // starting from a different point than load uses.
      game.handleChatLine("/use " + at(ground.up()));
      game.handleChatLine("/click 9 143");
      game.handleChatLine("/click 63 18");
      game.handleChatLine("/close");
      game.handleChatLine("/attack " + at(ground));
      // Five sticks went in and one was ejected, so 4 remain in slot 0.
      assertEquals(4, ((Container2)game.world.getTileEntity(ground.up())).getSlot(new Object[]{0}).count);
      assertTrue(game.world.getLoadedEntities().stream().anyMatch(e -> e instanceof SmokeParticle4));
   }

   @Test
   void scheduledTickEjectsOneItemOutOfTheFront() {
      // Facing EAST puts the dispenser's front toward positive x, which the position and motion
      // checks below rely on.
      ContainerEntity container = this.placeDispenser(Direction.EAST);
      // Slot 4 holds 3 sticks before the tick, and the assertion below reads the same slot.
      container.clearSlots(new Object[]{4, new ItemStack2(ItemType.STICK, 3)});
      // The update is scheduled one tick ahead, so the single world.tick() runs it.
      this.world.scheduleUpdate(this.pos, Blocks2.DISPENSER, 1);
      this.world.tick();
      // One stick leaves, so the slot goes from 3 to 2 and the dropped entity holds a stack of 1.
      assertEquals(2, container.getSlot(new Object[]{4}).count);
      SmokeParticle4 dropped = (SmokeParticle4)this.world.getLoadedEntities().stream().filter(e -> e instanceof SmokeParticle4).findFirst().get();
      assertEquals(1, dropped.getStack().count);
      assertSame(ItemType.STICK, dropped.getStack().getItem(new Object[0]));
      // The block spans x 0 to 1. A posX above 0.5 means the drop starts east of the block's
      // centre, and a positive motionX means it keeps moving east.
      assertTrue(dropped.posX > 0.5 && dropped.motionX > 0.0);
      // The click event, then the smoke event with the packed direction (east: 2 + 1 * 3).
      assertEquals(1000, this.world.events.get(0)[0]);
      assertEquals(2000, this.world.events.get(1)[0]);
      assertEquals(5, this.world.events.get(1)[2]);
   }

   @Test
   void emptyDispenserOnlyClicks() {
      this.placeDispenser(Direction.UP);
      // Calls the block effect directly, with no tick, on a dispenser that holds nothing.
      Blocks2.DISPENSER.applyEffect(new Object[]{this.world, this.pos});
      // With nothing to eject, the first event id is 1001 rather than the 1000 seen with a loaded
      // dispenser, and no drop entity appears.
      assertEquals(1001, this.world.events.get(0)[0]);
      assertEquals(0, this.count(SmokeParticle4.class));
   }

   /** Puts the hotbar's second stack into the dispenser's first slot, through its screen. */
   static void load(Minecraft game, BlockPos dispenser) {
      game.handleChatLine("/use " + at(dispenser));
      game.handleChatLine("/click 27 143");
      game.handleChatLine("/click 63 18");
      game.handleChatLine("/close");
   }

   @Test
   void dispenserPlacedLookingWestFacesEastAndShootsAnArrow() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // The player looks west at yaw 90, so the dispenser is placed facing east and the arrow must
      // travel toward positive x.
      game.player.yaw = 90.0F;
      BlockPos ground = placeDispenser(game);
      game.handleChatLine("/give arrow");
      load(game, ground.up());
      game.handleChatLine("/attack " + at(ground));
      ParticleImpl arrow = (ParticleImpl)game.world.getLoadedEntities().stream().filter(e -> e instanceof ParticleImpl).findFirst().get();
      assertSame(ItemType.ARROW, arrow.stack.getItem(new Object[0]));
      // A positive motionX and a posX past the centre of the dispenser's column show that the
      // arrow left through the east face.
      assertTrue(arrow.motionX > 0.0 && arrow.posX > ground.getX() + 0.5);
   }

   @Test
   void dispenserPlacesACartOntoTheRailBelowItsFront() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.player.yaw = 90.0F;
      BlockPos ground = placeDispenser(game);
      // The count is taken before any cart exists, so the later comparison isolates the single
      // cart the dispenser adds.
      long carts = this.count(game.world, ItemEntity.class);
      game.handleChatLine("/give minecart");
      game.handleChatLine("/give rail");
      // Attacking clears the block east of the ground. The rail then goes into that space, one
      // block below the dispenser's front.
      game.handleChatLine("/attack " + at(ground.add(1, 0, 0)));
      game.handleChatLine("/slot 3");
      game.handleChatLine("/use " + at(ground.add(1, 0, 0).down()));
      load(game, ground.up());
      game.handleChatLine("/attack " + at(ground));
      assertEquals(carts + 1, this.count(game.world, ItemEntity.class));
      // A null slot shows that the one-item stack is removed entirely rather than left with a
      // count of 0.
      assertNull(((Container2)game.world.getTileEntity(ground.up())).getSlot(new Object[]{0}));
   }

   @Test
   void dispenserPlacesACartOntoTheRailDirectlyInItsFront() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.player.yaw = 90.0F;
      BlockPos ground = placeDispenser(game);
      game.handleChatLine("/give minecart");
      game.handleChatLine("/give rail");
      game.handleChatLine("/slot 3");
      // Here the rail goes on top of the block east of the ground, level with the dispenser's
      // front.
      game.handleChatLine("/use " + at(ground.add(1, 0, 0)));
      load(game, ground.up());
      // Copies the entity list before firing so the new cart can be told apart from entities
      // already loaded.
      java.util.List<Entity> before = new java.util.ArrayList<>(game.world.getLoadedEntities());
      game.handleChatLine("/attack " + at(ground));
      Entity cart = game.world.getLoadedEntities().stream().filter(e -> e instanceof ItemEntity && !before.contains(e)).findFirst().get();
      // The cart must sit 1.1 above the ground block's y, which is 0.1 above the rail's block,
      // within 1e-9.
      assertEquals(ground.getY() + 1.1, cart.posY, 1e-9);
   }

   @Test
   void dispenserFacingThePlayerPutsAGivenHelmetOnItsHead() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // Yaw 270 is the opposite view to yaw 90, so the dispenser ends up facing west, toward the
      // player's side.
      game.player.yaw = 270.0F;
      BlockPos ground = placeDispenser(game);
      game.handleChatLine("/give iron_helmet");
      load(game, ground.up());
      // Moves the player to the centre of the column just west of the dispenser, at x - 0.5 and z
      // + 0.5.
      game.player.setPosition(ground.getX() - 0.5, game.player.posY, ground.getZ() + 0.5);
      game.handleChatLine("/attack " + at(ground));
      assertNull(((Container2)game.world.getTileEntity(ground.up())).getSlot(new Object[]{0}));
      game.handleChatLine("/inventory");
      // Opens the inventory screen and reads menu slot 0, which must now hold the helmet.
      ItemStack2 head = ((Minecraft.ContainerScreen)game.currentState).menu.slots.get(0).getStack(new Object[0]);
      assertSame(ItemType.HELMET, head.getItem(new Object[0]));
   }
}
