/*
 * Exercises container menus, both through chat commands on the shared game start and by driving
 * menu objects directly. A click at a screen point or slot index picks up a stack or puts one
 * down, slot types decide what they accept and when they are active, and closing, repairing,
 * enchanting or trading moves stacks and costs levels or payment. Direct tests build their menus
 * on the world and player held in this class's fields.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

/** Menus over inventories: slot clicks move stacks, slot rules refuse some, listeners hear of changes. */
class ItemContainersTest {
   /**
    * JUnit creates a new instance for each test, so every direct test gets its own world and
    * player.
    */
   private final World world = new World();
   private final Player player = new Player(this.world);

   @Test
   void mountScreenTakesAChargeIntoTheMountsSaddleSlot() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      ConditionSet mount = (ConditionSet)game.world.getLoadedEntities().stream().filter(e -> e instanceof ConditionSet).findFirst().get();
      mount.setPosition(game.player.posX + 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/give charge");
      game.handleChatLine("/interact");
      Bootstrap menu = ((Minecraft.ContainerScreen)game.currentState).menu;
      // The first click picks up the charge from player slot 0, and the second puts it down in the
      // mount's slot 0.
      game.handleChatLine("/click 9 143");
      game.handleChatLine("/click 9 19");
      assertSame(ItemType.CHARGE, mount.inventory.getSlot(new Object[]{0}).getItem(new Object[0]));
      // Slot 1 stays inactive while the mount is untamed.
      assertFalse(menu.slots.get(1).isActive(new Object[0]));
   }

   @Test
   void inventoryKeyOpensTheArmourSlotsWhereAClickedHelmetIsWornOnceAndOtherStacksAreRefused() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.handleChatLine("/give iron_helmet");
      game.handleChatLine("/give iron_boots");
      game.handleChatLine("/give stick");
      game.handleChatLine("/inventory");
      Bootstrap menu = ((Minecraft.ContainerScreen)game.currentState).menu;
      for (String other : new String[]{"27 143", "45 143"}) { // boots (the wrong kind), then a stick
         // Each wrong stack is picked up and offered to slot 0 at 9 9, is refused there, and goes
         // back when its own slot is clicked again.
         game.handleChatLine("/click " + other);
         game.handleChatLine("/click 9 9");
         assertNull(menu.slots.get(0).getStack(new Object[0]), other);
         game.handleChatLine("/click " + other);
      }
      game.handleChatLine("/click 9 143");
      game.handleChatLine("/click 9 9");
      // Slot 4 of the player's stacks is where the worn helmet ends up.
      assertSame(ItemType.HELMET, game.player.getStackInSlot(4).getItem(new Object[0]));
      game.runTick(); // the screen shows the change
      String[] lines = ClientModulesTest.shown().split("\n");
      // Each filled slot is listed by its screen point, count and item key, so the helmet now sits
      // at 9 9 and the other two are back where they started.
      assertEquals("Slots: [9 9: 1xitem.iron_helmet@0, 27 143: 1xitem.iron_boots@0, 45 143: 1xitem.stick@0]", lines[lines.length - 1]);
   }

   @Test
   void enchantingTableMenuOffersLevelsForAClickedInSwordAndGivesItBackOnClose() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give enchanting_table");
      game.handleChatLine("/give sword");
      // The first use places the table on the ground, and the second uses the placed table, which
      // opens its menu.
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      EffectFactory2 menu = (EffectFactory2)((Minecraft.ContainerScreen)game.currentState).menu;
      // Picks up the sword and puts it into the item slot, and the menu then works out its offers.
      game.handleChatLine("/click 27 145");
      game.handleChatLine("/click 16 48");
      // The three offered levels are 5, 15 and 33.
      assertArrayEquals(new int[]{5, 15, 33}, menu.levels);
      game.handleChatLine("/close");
      // Closing returns the sword to the first player slot instead of leaving it in the menu.
      assertSame(ItemType.SWORD, game.player.inventory.items[0].getItem(new Object[0]));
   }

   @Test
   void usedAnvilOpensTheRepairMenuWhichCombinesTwoWornToolsClickedIn() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give anvil");
      game.handleChatLine("/give pickaxe 1 200");
      game.handleChatLine("/give pickaxe 1 150");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      ConsumptionEffect menu = (ConsumptionEffect)((Minecraft.ContainerScreen)game.currentState).menu;
      // Puts the two pickaxes into the two input slots, and the result appears in slot 2.
      game.handleChatLine("/click 27 145");
      game.handleChatLine("/click 28 48");
      game.handleChatLine("/click 45 145");
      game.handleChatLine("/click 77 48");
      // The combined tool has damage 70, and the repair costs 2 levels.
      assertEquals(70, menu.slots.get(2).getStack(new Object[0]).damage);
      assertEquals(2, menu.amount);
      game.handleChatLine("/click 135 48");
      // Taking the result fails with no levels; after /xp 2 it succeeds and uses up both levels.
      assertNull(menu.carried, "no levels to pay with");
      game.handleChatLine("/xp 2");
      game.handleChatLine("/click 135 48");
      assertEquals(70, menu.carried.damage);
      assertEquals(0, game.player.xpLevel);
   }

   @Test
   void tradeAskingOneItemIsTakenWithTheSecondPaymentSlotEmpty() {
      ItemContainer trade = new ItemContainer();
      // The offer asks 4 sticks with no second payment and gives 3 carrots.
      trade.setItems(new Object[]{new ItemList2(new ItemStack2(ItemType.STICK, 4), null, new ItemStack2(ItemType.CARROT, 3))});
      Bootstrap menu = new Bootstrap();
      menu.addSlot(new TimedTask(trade, 0, 36, 53));
      menu.addSlot(new TimedTask(trade, 1, 62, 53));
      menu.addSlot(new AccumulatingTask(this.player, new Merchant(this.player), trade, 2, 120, 53));
      menu.slots.get(0).putStack(new Object[]{new ItemStack2(ItemType.STICK, 6)});
      // Clicking output slot 2 with button 0 makes the trade: the carrots become the carried
      // stack, and 6 sticks less 4 leaves 2 in payment slot 0.
      menu.slotClick(new Object[]{2, 0, 0, this.player});
      assertSame(ItemType.CARROT, menu.carried.getItem(new Object[0]));
      assertEquals(2, trade.getSlot(new Object[]{0}).count);
   }

   @Test
   void usedDispenserOpensAMenuWhoseClicksMoveStacksAndReachTheClient() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos at = ItemDispensingTest.placeDispenser(game).up();
      game.handleChatLine("/use " + ItemDispensingTest.at(at));
      Minecraft.ContainerScreen screen = (Minecraft.ContainerScreen)game.currentState;
      // Picks up all 5 items stacked in player slot 0, which empties that slot.
      game.handleChatLine("/click 9 143");
      assertEquals(5, screen.menu.carried.count);
      assertNull(game.player.inventory.items[0]);
      // Putting them down in the dispenser's slot stores all 5 in its slot 0.
      game.handleChatLine("/click 63 18");
      assertNull(screen.menu.carried);
      assertEquals(5, ((Container2)game.world.getTileEntity(at)).getSlot(new Object[]{0}).count);
      // The last slot update sent has 0 as its second element.
      assertEquals(0, game.sender.sentSlots.get(game.sender.sentSlots.size() - 1)[1]);
   }

   @Test
   void enchantingOfferClickedWithLevelsAndBlueDyeEnchantsTheSword() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give enchanting_table");
      game.handleChatLine("/give sword");
      game.handleChatLine("/give consumable 3 4");
      game.handleChatLine("/use " + ItemDispensingTest.at(ground));
      game.handleChatLine("/use " + ItemDispensingTest.at(ground.up()));
      EffectFactory2 menu = (EffectFactory2)((Minecraft.ContainerScreen)game.currentState).menu;
      // Puts the sword into slot 0 and the consumable into slot 1, then clicks the offer at 100
      // 20, which does nothing while the player has no levels.
      for (String click : new String[]{"27 145", "16 48", "45 145", "36 48", "100 20"}) {
         game.handleChatLine("/click " + click);
      }
      assertTrue(menu.slots.get(0).getStack(new Object[0]).enchantments.isEmpty(), "no levels yet");
      game.handleChatLine("/xp 30");
      game.handleChatLine("/click 100 20");
      // With 30 levels, the same click adds one enchantment, takes one level and leaves 2 in slot
      // 1.
      assertEquals(1, menu.slots.get(0).getStack(new Object[0]).enchantments.size());
      assertEquals(29, game.player.xpLevel);
      assertEquals(2, menu.slots.get(1).getStack(new Object[0]).count);
   }

   @Test
   void saddleSlotTakesOneChargeAndArmourSlotFollowsTheMob() {
      LabeledTask inventory = new ItemBlockEntry("mount", 2);
      ConditionSet mount = new ConditionSet(this.world);
      ChargeEffect menu = new ChargeEffect(inventory, mount);
      menu.carried = new ItemStack2(ItemType.CHARGE, 2);
      // Clicking slot 0 with button 1 while carrying 2 charges puts just 1 into the slot.
      menu.slotClick(new Object[]{0, 1, 0, this.player});
      assertEquals(1, inventory.getSlot(new Object[]{0}).count);
      // Full now: no second charge.
      assertFalse(menu.slots.get(0).canAct(new Object[]{menu.carried}));
      assertFalse(menu.slots.get(1).isActive(new Object[0]));
      // deliverTo activates slot 1, since the slot checks the mob's state each time it is asked.
      mount.deliverTo();
      assertTrue(menu.slots.get(1).isActive(new Object[0]));
   }

   @Test
   void villagerTradeScreenGivesTheOfferForItsPaymentAndCountsTheTrade() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      Entity villager = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get();
      villager.setPosition(game.player.posX + 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/give stick 4");
      game.handleChatLine("/give wheat_seeds");
      game.handleChatLine("/interact");
      Bootstrap menu = ((Minecraft.ContainerScreen)game.currentState).menu;
      game.handleChatLine("/click 9 143");
      game.handleChatLine("/click 37 54");
      assertNull(menu.slots.get(2).getStack(new Object[0]), "half the payment gives nothing");
      // Puts the second payment into slot 1.
      game.handleChatLine("/click 27 143");
      game.handleChatLine("/click 63 54");
      // The output slot refuses a stack put into it.
      assertFalse(menu.slots.get(2).canAct(new Object[]{new ItemStack2(ItemType.STICK)}));
      // Clicking the output gives 3 carrots, counts one use of the offer and empties both payment
      // slots.
      game.handleChatLine("/click 121 54");
      assertEquals(3, menu.carried.count);
      assertSame(ItemType.CARROT, menu.carried.getItem(new Object[0]));
      assertEquals(1, ((ItemContainer)menu.slots.get(0).inventory).getItems(new Object[0]).uses);
      assertNull(menu.slots.get(0).getStack(new Object[0]), "the payment is used up");
      assertNull(menu.slots.get(1).getStack(new Object[0]));
   }
}
