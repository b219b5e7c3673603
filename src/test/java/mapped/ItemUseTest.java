/*
 * Checks what items do when a player uses them on blocks or in the air. Some tests call useOnBlock
 * and the item methods directly, on fresh fields: a World, a player at (1.5, 65, 1.5) and a ground
 * block at (0, 64, 0). Other tests drive a full game through chat lines. There, /give fills hotbar
 * slots in order, /slot n picks slot n (inventory index n minus 1), and /use, /attack and
 * /interact act on a spot from ItemDispensingTest.at. Every test ends by checking the blocks
 * placed or removed, the stack counts, the damage and the entities left behind.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import org.junit.jupiter.api.Test;

/** A player uses stacks on blocks of the world and in the air; the items change the world. */
class ItemUseTest {
   /**
    * JUnit 5 builds a new test instance for each test method, so each test gets its own world,
    * player and ground.
    */
   private final World world = new World();
   private final Player player = new Player(this.world);
   private final BlockPos ground = new BlockPos(0, 64, 0);

   /**
    * Moves the player beside and above the ground block before spawning it into the world.
    */
   ItemUseTest() {
      this.player.setPosition(1.5, 65.0, 1.5);
      this.world.spawnEntity(this.player);
   }

   private boolean use(ItemStack2 stack, BlockPos pos, Direction side) {
      // Passes player, world, position and side, plus the fixed offsets 0.5, 1.0 and 0.5, and
      // returns whether the use did anything.
      return stack.useOnBlock(new Object[]{this.player, this.world, pos, side, 0.5F, 1.0F, 0.5F});
   }

   private BlockState blockAt(BlockPos pos) {
      // Reduces the state at pos to its block with lookup, so tests can compare blocks by
      // identity.
      return this.world.getBlockState(pos).lookup(new Object[0]);
   }

   @Test
   void minecartGivenInTheProgramGoesOntoAPlacedRail() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      // The rail goes to slot 1 and the minecart to slot 2. The rail is laid on the ground, then
      // the minecart is used on the rail above it. That leaves an ItemEntity in the world and
      // empties inventory index 1.
      game.handleChatLine("/give rail");
      game.handleChatLine("/give minecart");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/slot 2");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      assertTrue(game.world.getLoadedEntities().stream().anyMatch(e -> e instanceof ItemEntity));
      assertNull(game.player.inventory.items[1]);
   }

   @Test
   void shearsThatBreakPlacedWoolInTheProgramWearByOne() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      // Shears go to slot 1 and wool to slot 2. The wool is placed first; then the shears break
      // it, taking one point of damage.
      game.handleChatLine("/give shears");
      game.handleChatLine("/give wool");
      game.handleChatLine("/slot 2");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      assertSame(Blocks2.WOOL, game.world.getBlockState(ground.up()).lookup(new Object[0]));
      game.handleChatLine("/slot 1");
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up()));
      assertTrue(game.world.isAir(ground.up()));
      assertEquals(1, game.player.getHeldItem().damage);
   }

   @Test
   void givenGoldenAppleIsEatenOnTheUseLineAndItsEffectTicks() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // Of two apples, one /use eats one outright: the count drops to 1 and the player is no
      // longer using an item.
      game.handleChatLine("/give golden_apple 2");
      game.handleChatLine("/use");
      assertEquals(1, game.player.getHeldItem().count);
      assertFalse(game.player.isUsingItem());
      StatusEffect speed = game.player.activeEffects.get(StatusEffectBase.SPEED.effectId);
      int left = speed.duration;
      // A single game tick cuts the speed effect's remaining duration by exactly one.
      game.runTick();
      assertEquals(left - 1, speed.duration);
   }

   @Test
   void seedsArePlantedOnTopOfFarmlandOnly() {
      this.world.setBlockState(this.ground, Blocks2.FARMLAND.getDefaultState());
      ItemStack2 seeds = new ItemStack2(ItemType.SEEDS, 3);
      // Only the top face plants: NORTH fails and leaves the stack alone, while UP puts TALL_GRASS
      // above and takes the count from 3 to 2.
      assertFalse(this.use(seeds, this.ground, Direction.NORTH));
      assertTrue(this.use(seeds, this.ground, Direction.UP));
      assertSame(Blocks2.TALL_GRASS, this.blockAt(this.ground.up()));
      assertEquals(2, seeds.count);
      // The space above is taken now.
      assertFalse(this.use(seeds, this.ground, Direction.UP));
      assertEquals(2, seeds.count);
   }

   @Test
   void doorGoesAboveTheClickedBlockInTwoHalves() {
      this.world.setBlockState(this.ground, Blocks2.STONE.getDefaultState());
      ItemStack2 door = new ItemStack2(ItemType.DOOR, 1);
      // One door placed on stone fills two blocks: the lower half directly above and the upper
      // half above that. It takes the stack from 1 to 0.
      assertTrue(this.use(door, this.ground, Direction.UP));
      DataSource2 lower = this.world.getBlockState(this.ground.up());
      DataSource2 upper = this.world.getBlockState(this.ground.up().up());
      assertSame(Blocks2.DOOR, lower.lookup(new Object[0]));
      assertEquals(BlockDoor.Half.LOWER, lower.sortKey(new Object[]{BlockDoor.HALF}));
      assertEquals(BlockDoor.Half.UPPER, upper.sortKey(new Object[]{BlockDoor.HALF}));
      assertEquals(0, door.count);
   }

   @Test
   void stringUsedOnAStoneTopIsLaidAboveIt() {
      this.world.setBlockState(this.ground, Blocks2.STONE.getDefaultState());
      ItemStack2 string = new ItemStack2(ItemType.STRING, 2);
      // The stone stays in place and the string puts BLOCK_P above it, using up one of the two
      // items.
      assertTrue(this.use(string, this.ground, Direction.UP));
      assertSame(Blocks2.STONE, this.blockAt(this.ground));
      assertSame(Blocks2.BLOCK_P, this.blockAt(this.ground.up()));
      assertEquals(1, string.count);
   }

   @Test
   void hoeTurnsGrassIntoFarmlandAndWears() {
      this.world.setBlockState(this.ground, Blocks.SOURCE_BLOCK.getDefaultState());
      ItemStack2 hoe = new ItemStack2(ItemType.HOE);
      // Used from below the hoe does nothing; from the top it turns SOURCE_BLOCK into
      // TRIGGER_BLOCK and takes one point of damage.
      assertFalse(this.use(hoe, this.ground, Direction.DOWN));
      assertTrue(this.use(hoe, this.ground, Direction.UP));
      assertSame(Blocks.TRIGGER_BLOCK, this.blockAt(this.ground));
      assertEquals(1, hoe.damage);
   }

   @Test
   void layerItemAddsOneLayerToTheSameBlock() {
      this.world.setBlockState(this.ground, Blocks2.LAYERS.getDefaultState());
      ItemStack2 layers = new ItemStack2(ItemType.SNOW_LAYER, 4);
      // Both uses hit the same LAYERS block and raise its MOISTURE value to 2 instead of placing a
      // new block; the count falls from 4 to 2.
      assertTrue(this.use(layers, this.ground, Direction.UP));
      assertTrue(this.use(layers, this.ground, Direction.UP));
      assertEquals(2, this.world.getBlockState(this.ground).sortKey(new Object[]{Farmland.MOISTURE}));
      assertEquals(2, layers.count);
   }

   @Test
   void shearsWearOnlyOnTheirBlocks() {
      ItemStack2 shears = new ItemStack2(ItemType.SHEARS);
      // Using the shears on web costs one point of damage; their cost on web is 15.0 and they are
      // allowed on redstone wire.
      shears.useOn(new Object[]{this.world, Blocks2.WEB, this.ground, this.player});
      assertEquals(1, shears.damage);
      assertEquals(15.0F, ItemType.SHEARS.getCost(new Object[]{shears, Blocks2.WEB}), 1e-6);
      assertTrue(ItemType.SHEARS.isAllowed(new Object[]{Blocks2.REDSTONE_WIRE}));
   }

   @Test
   void givenPickaxeBreaksPlacedStoneFasterThanAHandAndWears() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      // Of three stone, two are stacked on the ground at up() and up(2), leaving one in slot 1,
      // with the pickaxe in slot 2. Each /attack runs ticks until the block breaks, so the change
      // in ticksExisted measures the break time. The pickaxe must break its block in under a third
      // of the time slot 1 takes, and it ends with one point of damage.
      game.handleChatLine("/give stone 3");
      game.handleChatLine("/give pickaxe");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      game.handleChatLine("/slot 2");
      int start = game.player.ticksExisted;
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up(2)));
      int withPickaxe = game.player.ticksExisted - start;
      game.handleChatLine("/slot 1");
      start = game.player.ticksExisted;
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up()));
      assertTrue(game.world.isAir(ground.up()) && game.world.isAir(ground.up(2)));
      assertTrue(withPickaxe < (game.player.ticksExisted - start) / 3, withPickaxe + " vs " + (game.player.ticksExisted - start));
      assertEquals(1, game.player.inventory.items[1].damage);
   }

   @Test
   void givenSignPlacedOnTheGroundIsTheProjectsSignAndDropsOneSignWhenBroken() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give sign");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      assertSame(Blocks2.TIMED_ITEM, game.world.getBlockState(ground.up()).lookup(new Object[0]));
      // Counting drops beforehand lets the test find the one new drop at that index and check that
      // it is a SIGN.
      int drops = game.world.drops.size();
      game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up()));
      assertEquals(drops + 1, game.world.drops.size());
      assertSame(ItemType.SIGN, game.world.drops.get(drops).getItem(new Object[0]));
   }

   @Test
   void leadUsedOnAMobThenOnAPlacedFenceTiesTheMobToAKnot() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      // The golem is placed two blocks from the player. /interact with the lead in slot 1 ties it
      // to the player; the fence from slot 2 goes on the ground; then the lead used on the fence
      // moves the leash to a LeashKnot.
      Entity2 golem = (Entity2)game.world.getLoadedEntities().stream().filter(e -> e instanceof Golem).findFirst().get();
      golem.setPosition(game.player.posX - 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/give lead 2");
      game.handleChatLine("/give fence");
      game.handleChatLine("/interact");
      assertSame(game.player, golem.getLeashedTo());
      game.handleChatLine("/slot 2");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/slot 1");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      assertTrue(golem.getLeashedTo() instanceof LeashKnot);
   }

   @Test
   void usedInTheAirMilkStartsDrinkingAndNameTagNamesAMob() {
      ItemStack2 milk = new ItemStack2(ItemType.MILK);
      // Milk used in the air returns the same stack and puts the player into use with the DRINK
      // action.
      assertSame(milk, milk.resolve(new Object[]{this.world, this.player}));
      assertTrue(this.player.isUsingItem());
      assertEquals(UseAction.DRINK, ItemType.MILK.getUseAction(new Object[]{milk}));
      Entity2 mob = new Entity2(this.world);
      ItemStack2 tag = new ItemStack2(ItemType.NAME_TAG);
      // An unnamed tag cannot be applied. Once it is named "Rex", applying it sets the mob's
      // customNameTag and uses up the tag.
      assertFalse(ItemType.NAME_TAG.tryCommit(new Object[]{tag, this.player, mob}));
      tag.setCustomName(new Object[]{"Rex"});
      assertTrue(ItemType.NAME_TAG.tryCommit(new Object[]{tag, this.player, mob}));
      assertEquals("Rex", mob.customNameTag);
      assertEquals(0, tag.count);
   }

   @Test
   void inTheProgramThePlayerPicksUpTheBlockItBreaksAndTheUseButtonPlacesItBack() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      // The attack breaks the block under the player; one tick lets the player fall onto the drop
      // and pick it up, leaving no drops. The next /use puts that same block back and empties the
      // hand.
      BlockPos under = new BlockPos(game.player).down();
      game.handleChatLine("/attack");
      game.runTick(); // the player falls into the hole, onto the drop
      ItemStack2 held = game.player.getHeldItem();
      assertEquals(1, held.count);
      assertTrue(game.world.drops.isEmpty());
      game.handleChatLine("/use");
      assertSame(((LabelProviderBase)held.getItem()).getBlock(new Object[0]), game.world.getBlockState(under).lookup(new Object[0]));
      assertNull(game.player.getHeldItem());
   }
}
