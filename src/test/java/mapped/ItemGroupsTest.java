/*
 * Checks the creative item groups and a weighted loot entry. The "/creative" chat line prints each
 * group with its icon and items. The ActionType.GROUPS array holds 12 groups in index order, each
 * with an icon, and block icons are shared block items. displayAllItems fills a list that the
 * caller passes in. Block items build names from their variants, and LootCopyFunction returns cut,
 * enchanted copies while the base stack stays unchanged.
 */
package mapped;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import org.junit.jupiter.api.Test;

/** The creative item groups with their icons and items, and loot drawn from a weighted entry. */
class ItemGroupsTest {
   @Test
   void creativeLineShowsEachGroupWithItsIconAndItems() throws Exception {
      // The chat line prints every group as its name, its icon key in brackets and its item keys;
      // two of those lines are checked in the shown output.
      ClientModulesTest.newGame().handleChatLine("/creative");
      assertTrue(ClientModulesTest.shown().contains("tools [item.item_13948]: item.shears item.pickaxe"));
      assertTrue(ClientModulesTest.shown().contains("misc [item.item_13913]: item.name_tag item.carrot_on_a_stick"));
   }

   @Test
   void everyGroupHasAnIconItem() {
      assertEquals(12, ActionType.GROUPS.length);
      for (int i = 0; i < 12; i++) {
         // The group at array position i must carry index i, so a lookup by index and a walk over
         // the array agree.
         assertEquals(i, ActionType.GROUPS[i].index);
         assertNotNull(ActionType.GROUPS[i].getAction(), ActionType.GROUPS[i].name);
      }
      assertSame(ItemType.ITEM_13948, ActionType.TOOLS.getAction());
      // Block icons are the blocks' items.
      ActionBase icon = ActionType.BUILDING.getAction();
      assertTrue(icon instanceof LabelProviderBase);
      assertSame(Blocks2.BLOCK_12546, ((LabelProviderBase)icon).getBlock(new Object[0]));
      // Looking up the block through ActionBase.of returns the very icon instance, so each block
      // has a single shared item.
      assertSame(icon, ActionBase.of(new Object[]{Blocks2.BLOCK_12546}));
      // NATURAL's maximum count equals the size of the resource pool, while TOOLS reports 0.
      assertEquals(Resource.INSTANCE.pool.size(new Object[0]), ActionType.NATURAL.getMaxCount());
      assertEquals(0, ActionType.TOOLS.getMaxCount());
   }

   @Test
   void groupsListTheirItems() {
      List<ItemStack> tools = new ArrayList<>();
      // displayAllItems returns nothing; it appends stacks to the list passed as its only
      // argument.
      ActionType.TOOLS.displayAllItems(new Object[]{tools});
      assertTrue(tools.stream().anyMatch(s -> s.getItem(new Object[0]) == ItemType.SHEARS));
      List<ItemStack> food = new ArrayList<>();
      ActionType.ITEM_USE.displayAllItems(new Object[]{food});
      // The golden apple lists itself twice, with metadata 0 and 1.
      assertEquals(2, food.stream().filter(s -> s.getItem(new Object[0]) == ItemType.GOLDEN_APPLE).count());
      assertTrue(food.stream().anyMatch(s -> s.getItem(new Object[0]) == ItemType.MILK));
      assertSame(ActionType.TYPE_B, ItemType.PAINTING.group);
   }

   @Test
   void blockItemsNameTheirVariants() {
      // Wool named "cloth" with metadata 14 gives the key "tile.cloth.red", the variant name added
      // after the base name.
      ItemStack2 wool = new ItemStack2(new IndexedLabelProvider(Blocks2.WOOL).setName(new Object[]{"cloth"}), 1, 14);
      assertEquals("tile.cloth.red", wool.getDisplayName(new Object[0]));
      // The stone provider maps metadata 3 to placement metadata 7.
      assertEquals(7, new ConstantValueProvider(Blocks2.STONE).getPlacementMetadata(new Object[]{3}));
   }

   @Test
   void lootCopyCutsTheCountAndEnchantsTheCopyOnly() {
      ItemStack2 base = new ItemStack2(ItemType.SWORD, 10, 0);
      // With a base count of 10 and a fraction of 0.5, every drop must fall between 6 and 10. The
      // fixed seed 42 makes the 20 draws repeatable.
      LootCopyFunction loot = new LootCopyFunction(base, 1).setCountFraction(new Object[]{0.5F}).enableEnchantment(new Object[0]);
      Random random = new Random(42);
      for (int i = 0; i < 20; i++) {
         ItemStack2 drop = loot.apply(new Object[]{random});
         assertTrue(drop.count >= 6 && drop.count <= 10, "count " + drop.count);
         assertEquals(1, drop.enchantments.size());
      }
      // The base keeps its count of 10 and has no enchantments, so apply changes only the copy.
      assertEquals(10, base.count);
      assertTrue(base.enchantments.isEmpty());
      // A base count of 1 cut by 0.5 still yields 1, so the cut leaves a one-item stack at one.
      assertEquals(1, new LootCopyFunction(new ItemStack2(ItemType.SWORD, 1, 0), 1).setCountFraction(new Object[]{0.5F}).apply(new Object[]{random}).count);
   }
}
