/*
 * Covers enchantments both through /enchant chat lines in a Minecraft game and through direct
 * calls on the Enchantment registry, EnchantmentHelper and ItemStack2. The game tests check which
 * lines /enchant refuses and how enchantments change hits and block drops. The direct tests pin
 * down names, ids, maximum levels, cost ranges, which items accept which enchantments, mutual
 * exclusion, and unbreaking's skipped wear. ItemDispensingTest's groundEast and at helpers supply
 * the block positions.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.Random;
import org.junit.jupiter.api.Test;

/** The enchantments in the registry: their levels, costs, which items take them and their effects. */
class ItemEnchantmentsTest {
   @Test
   void enchantLineKeepsTheRulesAndAHitCarriesTheWeaponsKnockback() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      game.handleChatLine("/give sword");
      // Three of the four lines below are refused, and only knockback at level 2 ends up on the
      // sword, as the map check shows.
      game.handleChatLine("/enchant knockback 3");
      game.handleChatLine("/enchant efficiency 1");
      game.handleChatLine("/enchant knockback 2");
      game.handleChatLine("/enchant knockback 1");
      assertEquals(java.util.Map.of(Enchantment.KNOCKBACK.effectId, 2), game.player.getHeldItem().enchantments);
      // With a limit of -1, split keeps trailing empty pieces, so the piece count minus one counts
      // every "Cannot enchant" in the shown output.
      assertEquals(3, ClientModulesTest.shown().split("Cannot enchant", -1).length - 1);

      Entity villager = game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get();
      // Places the villager two blocks toward positive x, within reach of /hit, where its motionX
      // must then be exactly 1.0.
      villager.setPosition(game.player.posX + 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/hit");
      assertEquals(1.0, villager.motionX, 1.0E-9);
   }

   @Test
   void fortuneOnTheHeldPickaxeRaisesWhatBrokenBlocksDropInTheProgram() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      BlockPos ground = ItemDispensingTest.groundEast(game);
      game.handleChatLine("/give pickaxe");
      game.handleChatLine("/enchant fortune 3");
      // Gives 20 of min_roll_task into slot 2, one for each round of the loop below.
      game.handleChatLine("/give min_roll_task 20");
      int most = 0;
      for (int i = 0; i < 20; i++) {
         // Each round places a block on the ground from slot 2, switches back to the pickaxe in
         // slot 1, breaks the block, and measures how many drops that break added.
         game.handleChatLine("/slot 2");
         game.handleChatLine("/use " + ItemDispensingTest.at(ground));
         game.handleChatLine("/slot 1");
         int drops = game.world.drops.size();
         game.handleChatLine("/attack " + ItemDispensingTest.at(ground.up()));
         most = Math.max(most, game.world.drops.size() - drops);
      }
      // Across 20 rounds, the largest single break must yield 8 or 9 drops.
      assertTrue(most > 7 && most <= 9, "most " + most);
   }

   @Test
   void registryHoldsTheProjectsEnchantments() {
      Enchantment unbreaking = Enchantment.getByLocation(new Object[]{"unbreaking"});
      assertTrue(unbreaking instanceof UnbreakingEnchantment);
      // Looking up by name and by numeric id must return the same instance.
      assertSame(unbreaking, Enchantment.getById(new Object[]{34}));
      assertEquals(3, unbreaking.getMaxLevel(new Object[0]));
      assertEquals("enchantment.durability", unbreaking.getName(new Object[0]));
      assertEquals("enchantment.lootBonusDigger", Enchantment.FORTUNE.getName(new Object[0]));
   }

   @Test
   void costRangesFollowEachEnchantment() {
      assertEquals(41, Enchantment.EFFICIENCY.getMinCost(new Object[]{5}));
      // The top of the range builds on the base minimum (1 + 10 * level), not the override.
      assertEquals(101, Enchantment.EFFICIENCY.getMaxCost(new Object[]{5}));
      assertEquals(41, Enchantment.POWER.getMinCost(new Object[]{5}));
      // Power's range ends 15 above its minimum, running from 41 to 56 at level 5, while
      // efficiency runs from 41 to 101.
      assertEquals(56, Enchantment.POWER.getMaxCost(new Object[]{5}));
   }

   @Test
   void silkTouchAndFortuneExcludeEachOther() {
      ItemStack2 pickaxe = new ItemStack2(ItemType.PICKAXE);
      assertTrue(EnchantmentHelper.addEnchantment(new Object[]{pickaxe, Enchantment.FORTUNE, 3}));
      // Silk touch is refused once fortune is present, yet a later efficiency add still succeeds.
      assertFalse(EnchantmentHelper.addEnchantment(new Object[]{pickaxe, Enchantment.SILK_TOUCH, 1}));
      assertTrue(EnchantmentHelper.addEnchantment(new Object[]{pickaxe, Enchantment.EFFICIENCY, 9}));
      // The level is capped at the enchantment's maximum.
      assertEquals(5, EnchantmentHelper.getLevel(new Object[]{Enchantment.EFFICIENCY, pickaxe}));
   }

   @Test
   void shearsTakeDiggingEnchantmentsButNotFortune() {
      ItemStack2 shears = new ItemStack2(ItemType.SHEARS);
      assertTrue(Enchantment.EFFICIENCY.canEnchantItem(new Object[]{shears}));
      assertTrue(Enchantment.SILK_TOUCH.canEnchantItem(new Object[]{shears}));
      assertFalse(Enchantment.FORTUNE.canEnchantItem(new Object[]{shears}));
      // Any damageable item takes unbreaking; a stick does not.
      assertTrue(Enchantment.UNBREAKING.canEnchantItem(new Object[]{shears}));
      assertFalse(Enchantment.UNBREAKING.canEnchantItem(new Object[]{new ItemStack2(ItemType.STICK)}));
   }

   @Test
   void unbreakingSkipsMostOfTheWear() {
      ItemStack2 plain = new ItemStack2(ItemType.PICKAXE);
      ItemStack2 tough = new ItemStack2(ItemType.PICKAXE);
      EnchantmentHelper.addEnchantment(new Object[]{tough, Enchantment.UNBREAKING, 3});
      for (int i = 0; i < 200; i++) {
         plain.damage(new Object[]{1, null});
         tough.damage(new Object[]{1, null});
      }
      // Without unbreaking, each call adds its one point, so 200 calls give 200.
      assertEquals(200, plain.damage);
      // Each point is kept with chance 1/4 at level 3.
      assertTrue(tough.damage < 100, "damage " + tough.damage);
      // At level 0 no damage is skipped, checked here with a seeded Random.
      assertFalse(UnbreakingEnchantment.shouldIgnoreDamage(new Object[]{plain, 0, new Random(1)}));
   }

   @Test
   void hitWithAFireAspectSwordSetsOnFireAndStrengthMakesItHarder() throws Exception {
      Minecraft game = ClientModulesTest.newGame();
      LivingEntity2 villager = (LivingEntity2)game.world.getLoadedEntities().stream().filter(e -> e instanceof Villager).findFirst().get();
      villager.setPosition(game.player.posX + 2.0, game.player.posY, game.player.posZ);
      game.handleChatLine("/give sword");
      game.handleChatLine("/enchant fire_aspect 2");
      float health = villager.getHealth();
      game.handleChatLine("/hit");
      // Fire aspect at level 2 sets the villager's fire counter to 160 on the hit.
      assertEquals(160, villager.fire);
      // The damage of the plain enchanted hit, taken as health before the hit minus health after.
      float plain = health - villager.getHealth();
      game.handleChatLine("/effect strength");
      health = villager.getHealth();
      game.handleChatLine("/hit");
      // After /effect strength, the same hit must do exactly 1.3 more damage, within 1e-5.
      assertEquals(plain + 1.3F, health - villager.getHealth(), 1e-5);
   }
}
