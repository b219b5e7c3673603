// Stand-in for the game engine's Item: stack size, durability, creative group and the use hooks the engine calls.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class ActionBase {
   /** Block to its block item; filled by of(). */
   private static final Map<Object, ActionBase> BLOCK_ITEMS = new HashMap<>();

   public int maxStackSize = 64;
   public int maxDamage;
   public int priority;
   public boolean hasSubtypes;
   public ActionType group;
   public String name;
   public int soundIndex;

   /** Tool material; its value is the durability a tool of it gets. */
   public static class ToolTier {
      public static final ActionBase.Source WOOD = new ActionBase.Source(0, 59, 2.0F);
      public static final ActionBase.Source STONE = new ActionBase.Source(1, 131, 4.0F);
      public static final ActionBase.Source IRON = new ActionBase.Source(2, 250, 6.0F);
      public static final ActionBase.Source DIAMOND = new ActionBase.Source(3, 1561, 8.0F);
      public static final ActionBase.Source GOLD = new ActionBase.Source(0, 32, 12.0F);
      public final int tier;
      public final int value;
      public final float speed;

      public ToolTier(int tier, int value, float speed) {
         this.tier = tier;
         this.value = value;
         this.speed = speed;
      }

      public int getTier(Object[] args) {
         return this.tier;
      }

      public int getValue(Object[] args) {
         return this.value;
      }

      public float getSpeed(Object[] args) {
         return this.speed;
      }
   }

   /** The same tool material under the name some callers use. */
   public static class Source extends ToolTier {
      public Source(int tier, int value, float speed) {
         super(tier, value, speed);
      }
   }

   /** The block item of a block (made once per block); an item given here is returned as it is. */
   public static ActionBase of(Object[] args) {
      Object block = args[0];
      if (block == null || block instanceof ActionBase) {
         return (ActionBase)block;
      }
      // Any block without an item gets a new block item here. The engine only looks up the block
      // item that was registered.
      return BLOCK_ITEMS.computeIfAbsent(block, LabelProviderBase::new);
   }

   public static int idOf(Object[] args) {
      return ItemType.getId(new Object[]{args[0]});
   }

   public static int soundIndex(Object[] args) {
      return ((ActionBase)args[0]).soundIndex;
   }

   public ActionBase setMaxStackSize(Object[] args) {
      this.maxStackSize = (Integer)args[0];
      return this;
   }

   public ActionBase setMaxDamage(Object[] args) {
      this.maxDamage = (Integer)args[0];
      return this;
   }

   public int getMaxDamage(Object[] args) {
      return this.maxDamage;
   }

   /** Puts the item in a creative group; the other names are aliases. */
   public ActionBase setCreativeTab(Object[] args) {
      this.group = (ActionType)args[0];
      return this;
   }

   public ActionBase setType(Object[] args) {
      return this.setCreativeTab(args);
   }

   public ActionBase addType(Object[] args) {
      return this.setCreativeTab(args);
   }

   public ActionBase setActionTypes(Object[] args) {
      return this.setCreativeTab(args);
   }

   public ActionType getCreativeTab(Object[] args) {
      return this.group;
   }

   /** Alias of setMaxStackSize. */
   public ActionBase setWeight(Object[] args) {
      return this.setMaxStackSize(args);
   }

   /** Alias of setMaxDamage. */
   public ActionBase setRange(Object[] args) {
      return this.setMaxDamage(args);
   }

   public ActionBase setHasSubtypes(Object[] args) {
      this.hasSubtypes = (Boolean)args[0];
      return this;
   }

   public ActionBase setName(Object[] args) {
      this.name = (String)args[0];
      return this;
   }

   public String getBaseName(Object[] args) {
      return "item." + this.name;
   }

   /** Name of the stack's item (the stack is args[0]). */
   public String getDisplayName(Object[] args) {
      return this.getBaseName(args);
   }

   public String getUnlocalizedName(Object[] args) {
      return this.getDisplayName(args);
   }

   /**
    * The engine's use-on-block hook (stack, player, world, pos, side, hitX, hitY, hitZ). The code
    * names the item's method perform, tryAct, placeBlock or tryApply: each defaults to the next.
    */
   public boolean onItemUse(Object[] args) {
      return this.perform(args);
   }

   public boolean perform(Object[] args) {
      return this.tryAct(args);
   }

   public boolean tryAct(Object[] args) {
      return this.placeBlock(args);
   }

   public boolean placeBlock(Object[] args) {
      // Tools use the name tryApply for the broken-block hook instead (see onBlockDestroyed).
      return this.group != ActionType.TOOLS && this.tryApply(args);
   }

   public boolean tryApply(Object[] args) {
      return false;
   }

   /**
    * The engine's hook after the holder broke a block (stack, world, state, pos, entity). Only
    * tools name it tryApply; other items use that name for use-on-block.
    */
   public boolean onBlockDestroyed(Object[] args) {
      return this.group == ActionType.TOOLS && this.tryApply(args);
   }

   /** The engine's use-in-air hook (stack, world, player); startUse, updateView and runAction are its names. */
   public ItemStack onItemRightClick(Object[] args) {
      return this.startUse(args);
   }

   public ItemStack startUse(Object[] args) {
      return this.updateView(args);
   }

   public ItemStack updateView(Object[] args) {
      return this.runAction(args);
   }

   public ItemStack2 runAction(Object[] args) {
      return args[0] instanceof ItemStack2 ? (ItemStack2)args[0] : null;
   }

   /** When the use time runs out (stack, world, player). */
   public ItemStack finishUse(Object[] args) {
      return (ItemStack)args[0];
   }

   /** Use on an entity (stack, player, target). */
   public boolean tryCommit(Object[] args) {
      return false;
   }

   /** Whether the block (args[0]) can be harvested with this item. */
   public boolean isAllowed(Object[] args) {
      return false;
   }

   /** Dig speed on a block (stack, state). */
   public float getCost(Object[] args) {
      return 1.0F;
   }

   /** Use duration in ticks (stack). */
   public int getMaxStack(Object[] args) {
      return 0;
   }

   public UseAction getUseAction(Object[] args) {
      return UseAction.NONE;
   }

   /** Metadata of the placed block for a stack damage value (args[0]). */
   public int getPriority(Object[] args) {
      return 0;
   }

   /** The stacks the item shows in a creative group (item, group, list). */
   public void addSlots(Object[] args) {
      ((java.util.List)args[2]).add(new ItemStack2(args[0], 1, 0));
   }

   /** Whether the stack (args[0]) shows an enchantment glint. */
   public boolean hasStock(Object[] args) {
      return !((ItemStack)args[0]).enchantments.isEmpty();
   }

   public PickState pickState(Object[] args) {
      return PickState.EMPTY;
   }

   public boolean canApply(Object[] args) {
      return false;
   }

   public boolean canBeUsed(Object[] args) {
      return true;
   }

   public boolean isInstant(Object[] args) {
      return false;
   }

   public boolean isRepeatable(Object[] args) {
      return false;
   }

   public boolean isInterruptible(Object[] args) {
      return false;
   }

   /** Rays from the player's eyes and hands the result on (world, player, liquids). */
   public Object applyActionAt(Object[] args) {
      World world = (World)args[0];
      Entity player = (Entity)args[1];
      double yaw = Math.toRadians(player.yaw), pitch = Math.toRadians(player.pitch);
      Vec3 start = new Vec3(player.posX, player.posY + player.eyeHeight, player.posZ);
      Vec3 end = start.add(new Object[]{-Math.sin(yaw) * Math.cos(pitch) * 5.0, -Math.sin(pitch) * 5.0, Math.cos(yaw) * Math.cos(pitch) * 5.0});
      return world.rayTraceBlocks(new Object[]{start, end, args[2]});
   }

   @Override
   public String toString() {
      return this.name == null ? this.getClass().getSimpleName() : this.name;
   }

   // How many ticks using the stack (args[0]) takes: 0, none, for a plain item.
   public int getUseDuration(Object[] args) {
      return 0;
   }
}
