// Stand-in for the game engine's item registry: items by id and name, and the named items the code refers to.
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;

public class ItemType {
   private static final Map<Integer, ActionBase> BY_ID = new LinkedHashMap<>();
   private static final Map<String, ActionBase> BY_NAME = new LinkedHashMap<>();
   private static final Map<ActionBase, Integer> IDS = new LinkedHashMap<>();

   public static final ActionBase AIR = register(0, "air", new ActionBase());
   public static final ActionBase EMPTY = AIR;
   public static final ActionBase NONE = AIR;
   public static final ActionBase FISHING_ROD = register(346, "fishing_rod", new ActionBase().setMaxStackSize(new Object[]{1}).setMaxDamage(new Object[]{64}));
   public static final ActionBase SHEARS = register(359, "shears", new FallbackAction());
   public static final ActionBase SWORD = register(267, "sword", new UsableItem().setMaxStackSize(new Object[]{1}).setMaxDamage(new Object[]{250}));
   public static final ActionBase PICKAXE = register(257, "pickaxe", new ToolItem(new PriorityItemBehavior(ActionBase.ToolTier.IRON)));
   public static final ActionBase AXE = register(258, "axe", new ToolItem(new SlowdownBehavior(ActionBase.ToolTier.IRON)));
   public static final ActionBase SHOVEL = register(256, "shovel", new ToolItem(new SupportedItemBehavior(ActionBase.ToolTier.IRON)));
   public static final ActionBase BOW = register(261, "bow", new ActionBase().setMaxStackSize(new Object[]{1}).setMaxDamage(new Object[]{384}));
   public static final ActionBase CHARGE = register(1000, "charge", new ActionBase());
   public static final ActionBase CONSUMABLE = register(1001, "consumable", new ActionBase());
   public static final ActionBase HARVEST_TOOL = register(1002, "harvest_tool", new ActionBase().setMaxStackSize(new Object[]{1}).setMaxDamage(new Object[]{250}));
   public static final ActionBase EGG_SEED = register(1003, "egg_seed", new ActionBase());
   public static final ActionBase FUSE_SEED = register(1004, "fuse_seed", new ActionBase());
   public static final ActionBase FUSE_BONUS = register(1005, "fuse_bonus", new ActionBase());
   public static final ActionBase COUNTED_DROP = register(1006, "counted_drop", new ActionBase());
   public static final ActionBase FIXED_DROP = register(1007, "fixed_drop", new ActionBase());
   public static final ActionBase GUARD_DROP = register(1008, "guard_drop", new ActionBase());
   public static final ActionBase LEAF_DROP = register(1009, "leaf_drop", new ActionBase());
   public static final ActionBase RANGE_DROP = register(1010, "range_drop", new ActionBase());
   public static final ActionBase RARE_DROP = register(1011, "rare_drop", new ActionBase());
   public static final ActionBase SPIDER_DROP = register(1012, "spider_drop", new ActionBase());
   public static final ActionBase ITEM_A = register(1013, "item_a", new ActionBase());
   public static final ActionBase ITEM_B = register(1014, "item_b", new ActionBase());
   public static final ActionBase ITEM_C = register(1015, "item_c", new ActionBase());
   public static final ActionBase ITEM_D = register(1016, "item_d", new ActionBase());
   public static final ActionBase ITEM_E = register(1017, "item_e", new ActionBase());
   public static final ActionBase ITEM_F = register(1018, "item_f", new ActionBase());
   public static final ActionBase ITEM_13821 = register(1019, "item_13821", new ActionBase());
   public static final ActionBase ITEM_13823 = register(1020, "item_13823", new ActionBase());
   public static final ActionBase ITEM_13843 = register(1021, "item_13843", new ActionBase());
   public static final ActionBase ITEM_13846 = register(1022, "item_13846", new ActionBase());
   public static final ActionBase ITEM_13895 = register(1023, "item_13895", new ActionBase());
   public static final ActionBase ITEM_13899 = register(1024, "item_13899", new ActionBase());
   public static final ActionBase ITEM_13913 = register(1025, "item_13913", new ActionBase());
   public static final ActionBase ITEM_13948 = register(1026, "item_13948", new ActionBase());
   public static final ActionBase configuredPiece = register(1027, "configured_piece", new ActionBase());
   public static final ActionBase outlineSprite = register(1028, "outline_sprite", new ActionBase());

   // The project's items, each under the engine's use hooks.
   public static final ActionBase STRING = register(287, "string", new BlockPlacement());
   public static final ActionBase PAINTING = register(321, "painting", new BlockClassPlacement(WallHangingEntity.class));
   public static final ActionBase COMPASS = register(345, "compass", new CameraAction());
   public static final ActionBase HOE = register(292, "iron_hoe", new InteractBehavior(ActionBase.ToolTier.IRON));
   public static final ActionBase SIGN = register(323, "sign", new PlaceBlockBehavior());
   public static final ActionBase BED = register(355, "bed", new RotateBlockBehavior());
   public static final ActionBase DOOR = register(324, "wooden_door", new PushAction(Blocks2.DOOR));
   public static final ActionBase SEEDS = register(295, "wheat_seeds", new ReplicateAction(Blocks2.TALL_GRASS, Blocks2.FARMLAND));
   public static final ActionBase CAKE = register(354, "cake", new ItemPlacement(Blocks2.BLOCK_O));
   public static final ActionBase SNOW_LAYER = register(78, "snow_layer", new LevelUpAction(Blocks2.LAYERS));
   public static final ActionBase MILK = register(335, "milk_bucket", new StackableItemBehavior());
   public static final ActionBase NAME_TAG = register(421, "name_tag", new SignCommitAction());
   public static final ActionBase CARROT_ON_A_STICK = register(398, "carrot_on_a_stick", new ItemCollectBehavior());
   public static final ActionBase GOLDEN_APPLE = register(322, "golden_apple", new PotionEffectBehavior(4, 1.2F, false));
   public static final ActionBase STEW = register(282, "mushroom_stew", new SingleUseBehavior(6));
   public static final ActionBase CARROT = register(391, "carrot", new ConditionalPlaceBehavior(3, 0.6F, Blocks2.TALL_GRASS, Blocks2.FARMLAND));
   public static final ActionBase BUCKET = register(325, "bucket", new SingleStackAction());
   public static final ActionBase STICK = register(280, "stick", new AlwaysAllowCondition());
   public static final ActionBase EMPTY_MAP = register(395, "map", new NoOpBehavior2());
   public static final ActionBase GLASS_BOTTLE = register(374, "glass_bottle", new ItemUseAction());
   public static final ActionBase HELMET = register(306, "iron_helmet", new ArmorItem(0));
   public static final ActionBase BOOTS = register(309, "iron_boots", new ArmorItem(3));
   public static final ActionBase MINECART = register(328, "minecart", new BlockPlaceAction(ItemEntity.EntityKind.RIDEABLE));
   public static final ActionBase LEAD = register(420, "lead", new TriggerBehavior());
   public static final ActionBase ARROW = register(262, "arrow", new ActionBase());

   // The dispense behaviours of the items that have their own (a cart's registers itself).
   static {
      // Only the arrow gets a dispense behaviour here; the game also registers its own for many
      // other items.
      AbstractInventoryBehavior.registry.register(new Object[]{ARROW, new ParticleSource()});
   }

   /** Registers the item under an id and a name; the name becomes the item's name. */
   public static <T extends ActionBase> T register(int id, String name, T item) {
      item.setName(new Object[]{name});
      BY_ID.put(id, item);
      BY_NAME.put(name, item);
      IDS.put(item, id);
      return item;
   }

   public static java.util.Collection<ActionBase> all(Object[] args) {
      return BY_ID.values();
   }

   public static ActionBase getById(Object[] args) {
      return BY_ID.get((Integer)args[0]);
   }

   public static ActionBase getByName(Object[] args) {
      return BY_NAME.get((String)args[0]);
   }

   /** The item's id, or -1 if it is not registered. */
   public static int getId(Object[] args) {
      Integer id = IDS.get((ActionBase)args[0]);
      return id == null ? -1 : id;
   }
}
