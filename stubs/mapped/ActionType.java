// Stand-in for the game engine's creative item group: an index, a name and the icon item each group constant returns.
package mapped;

public class ActionType {
   public static final ActionType[] GROUPS = new ActionType[12];
   public static final ActionType TOOLS = new ActionType$1(0, "tools");
   public static final ActionType BUILDING = new ActionType$2(1, "buildingBlocks");
   public static final ActionType TRANSPORTATION = new ActionType$3(2, "transportation");
   public static final ActionType DECORATIONS = new ActionType$4(3, "decorations");
   public static final ActionType REDSTONE = new ActionType$5(4, "redstone");
   public static final ActionType ITEM_USE = new ActionType$6(5, "food");
   public static final ActionType INTERACTION = new ActionType$7(6, "interaction");
   public static final ActionType NATURAL = new ActionType$8(7, "natural");
   public static final ActionType BLOCK_PLACEMENT = new ActionType$9(8, "placement");
   public static final ActionType PUSH = new ActionType$10(9, "push");
   public static final ActionType REPLICATE = new ActionType$11(10, "materials");
   public static final ActionType ITEM_COLLECTION = new ActionType$12(11, "misc");
   // The callers name some groups twice.
   public static final ActionType TYPE_A = BLOCK_PLACEMENT;
   public static final ActionType TYPE_B = BLOCK_PLACEMENT;
   public static final ActionType SIGN_COMMIT = ITEM_COLLECTION;
   public static final ActionType DEFAULT = NATURAL;
   public static final ActionType NORMAL = BUILDING;
   public static final ActionType BASIC = DECORATIONS;
   public static final ActionType ALTERNATE = REDSTONE;
   public static final ActionType PASSIVE = NATURAL;
   public static final ActionType DISPLAY = DECORATIONS;
   /** Obfuscation leftover: a plain counter some callers read and write. */
   private static int marker;

   public final int index;
   public final String name;

   public ActionType(int index, String name) {
      this.index = index;
      this.name = name;
      GROUPS[index] = this;
   }

   /** The group's icon item. */
   public ActionBase getAction(Object... p) {
      return null;
   }

   /** How many entries the group lists beyond its items (0 unless a group says). */
   public int getMaxCount(Object... p) {
      return 0;
   }

   /** Adds the stacks of every registered block and item in this group to the list (args[0]). */
   public void displayAllItems(Object[] args) {
      for (Object block : BlockState.registry) {
         if (((BlockState)block).actionType == this) {
            ActionBase item = ActionBase.of(new Object[]{block});
            item.addSlots(new Object[]{item, this, args[0]});
         }
      }
      for (ActionBase item : ItemType.all(new Object[0])) {
         if (item.group == this) {
            item.addSlots(new Object[]{item, this, args[0]});
         }
      }
   }

   public ItemStack2 getIconStack(Object[] args) {
      return new ItemStack2(this.getAction(), 1, 0);
   }

   public static int begin() {
      return marker;
   }

   public static int current() {
      return marker;
   }

   public static void record(int value) {
      marker = value;
   }

   @Override
   public String toString() {
      return this.name;
   }
}
