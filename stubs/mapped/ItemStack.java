// Stand-in for the game engine's item stack: an item, a count, a damage/metadata value, a custom name, NBT and enchantment levels.
package mapped;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Random;

public class ItemStack extends IInventory {
   /** Obfuscation leftovers read by some callers; plain static values. */
   public static int checkValue;
   public static int idCounter;

   public int count;
   public Object item;
   public int damage;
   public String customName;
   public int repairCost;
   public CompoundTag tag;
   /** Enchantment id to level. */
   public final Map<Integer, Integer> enchantments = new LinkedHashMap<>();
   public Kind kind;
   public Mode mode;
   public int slotValue;

   public enum Kind { DEFAULT, ITEM, BLOCK }

   public enum Mode { DEFAULT }

   public ItemStack() {
      this(null, 0, 0);
   }

   public ItemStack(Object item) {
      this(item, 1, 0);
   }

   public ItemStack(Object item, int count) {
      this(item, count, 0);
   }

   public ItemStack(Object item, int count, int damage) {
      this.item = item;
      this.count = count;
      this.damage = damage;
   }

   public ItemStack(int count, Kind kind, Mode mode, int value) {
      this.count = count;
      this.kind = kind;
      this.mode = mode;
      this.slotValue = value;
   }

   public static int getCheckValue() {
      return checkValue;
   }

   public static int nextId() {
      return idCounter++;
   }

   /** The stack's item; a block given as the item stands for its block item. */
   public ActionBase getItem(Object[] args) {
      if (this.item == null || this.item instanceof ActionBase) {
         return (ActionBase)this.item;
      }
      return ActionBase.of(new Object[]{this.item});
   }

   public ActionBase getItem() {
      return this.getItem(new Object[0]);
   }

   public ActionBase getType(Object[] args) {
      return this.getItem(args);
   }

   /** The raw object the stack was made from, as the caller's type. */
   @SuppressWarnings("unchecked")
   public <T> T getAction(Object[] args) {
      return (T)this.item;
   }

   public boolean isEmpty(Object[] args) {
      return this.item == null || this.item == ItemType.AIR || this.item == ItemType.EMPTY || this.count <= 0;
   }

   public int getCount(Object[] args) {
      return this.count;
   }

   public void setCount(Object[] args) {
      this.count = (Integer)args[0];
   }

   public void shrink(Object[] args) {
      this.count -= (Integer)args[0];
   }

   public void grow(Object[] args) {
      this.count += (Integer)args[0];
   }

   public int getMaxCount(Object[] args) {
      ActionBase item = this.getItem(args);
      return item == null ? 64 : item.maxStackSize;
   }

   public int getMinCount(Object[] args) {
      return this.isEmpty(args) ? 0 : 1;
   }

   public int getDamage(Object[] args) {
      return this.damage;
   }

   public void setDamage(Object[] args) {
      this.damage = (Integer)args[0];
   }

   public int getMeta(Object[] args) {
      return this.damage;
   }

   public int getMetadata(Object[] args) {
      return this.damage;
   }

   public int getUses(Object[] args) {
      return this.damage;
   }

   public int getMaxUses(Object[] args) {
      ActionBase item = this.getItem(args);
      return item == null ? 0 : item.maxDamage;
   }

   public boolean isDamageable(Object[] args) {
      return this.getMaxUses(args) > 0;
   }

   public int getRepairCost(Object[] args) {
      return this.repairCost;
   }

   /**
    * Wears the stack by the amount; each point may be ignored through Unbreaking. When the damage
    * passes the maximum one item is used and the damage starts again.
    */
   public boolean damage(Object[] args) {
      int amount = (Integer)args[0];
      if (!this.isDamageable(args)) {
         return false;
      }
      Random random = args.length > 1 && args[1] instanceof Entity ? ((Entity)args[1]).rand : new Random();
      Integer level = this.enchantments.get(Enchantment.UNBREAKING.effectId);
      if (level != null && level > 0) {
         int kept = 0;
         for (int i = 0; i < amount; i++) {
            if (UnbreakingEnchantment.shouldIgnoreDamage(new Object[]{this, level, random})) {
               kept++;
            }
         }
         amount -= kept;
      }
      this.damage += amount;
      if (this.damage > this.getMaxUses(args)) {
         this.count--;
         this.damage = 0;
         return true;
      }
      return false;
   }

   public boolean damageItem(Object[] args) {
      return this.damage(args);
   }

   public ItemStack copy(Object[] args) {
      ItemStack copy = new ItemStack(this.item, this.count, this.damage);
      this.copyInto(copy);
      return copy;
   }

   protected void copyInto(ItemStack copy) {
      copy.customName = this.customName;
      copy.repairCost = this.repairCost;
      copy.tag = this.tag == null ? null : (CompoundTag)this.tag.copy(new Object[0]);
      copy.enchantments.putAll(this.enchantments);
      copy.kind = this.kind;
      copy.mode = this.mode;
      copy.slotValue = this.slotValue;
   }

   /** Takes up to the given number of items off this stack into a new stack. */
   public ItemStack split(Object[] args) {
      int amount = Math.min((Integer)args[0], this.count);
      ItemStack part = this.copy(new Object[0]);
      part.count = amount;
      this.count -= amount;
      return part;
   }

   public boolean hasDisplayName(Object[] args) {
      return this.customName != null;
   }

   public boolean isValid(Object[] args) {
      return this.hasDisplayName(args);
   }

   public String getCustomName(Object[] args) {
      return this.customName;
   }

   public void setCustomName(Object[] args) {
      this.customName = (String)args[0];
   }

   public String getDisplayName(Object[] args) {
      if (this.customName != null) {
         return this.customName;
      }
      ActionBase item = this.getItem(args);
      String key = item == null ? "air" : item.getUnlocalizedName(new Object[]{this});
      // the engine's shown name: the language's text for "<key>.name" (an untranslated name shows its key)
      return Translations.hasKey(new Object[]{key + ".name"}) ? Translations.translate(new Object[]{key + ".name"}).trim() : key;
   }

   /**
    * This writes Count and Damage as ints into a copy of the tag itself and stores no item id,
    * unlike the game's stack, which writes an id, a byte Count, a short Damage and its tag nested
    * under "tag".
    */
   public CompoundTag toNbt(Object[] args) {
      CompoundTag out = this.tag == null ? new CompoundTag() : (CompoundTag)this.tag.copy(new Object[0]);
      out.putInt("Count", this.count);
      out.putInt("Damage", this.damage);
      return out;
   }

   /**
    * The whole compound, Count and Damage included, becomes the stack's tag and the item is left
    * as it was, unlike the game's stack, which reads the item from the stored id and its tag from
    * the nested "tag" entry.
    */
   public void fromNbt(Object[] args) {
      CompoundTag in = (CompoundTag)args[0];
      this.count = in.getInt("Count");
      this.damage = in.getInt("Damage");
      this.tag = in;
   }

   /** The holder broke a block with this stack (world, block, pos, entity). */
   public void useOn(Object[] args) {
      ActionBase item = this.getItem(new Object[0]);
      if (item != null) {
         item.onBlockDestroyed(new Object[]{this, args[0], args[1], args[2], args[3]});
      }
   }

   /** Use on a block (player, world, pos, side, hitX, hitY, hitZ). */
   public boolean useOnBlock(Object[] args) {
      ActionBase item = this.getItem(new Object[0]);
      return item != null && item.onItemUse(new Object[]{this, args[0], args[1], args[2], args[3], args[4], args[5], args[6]});
   }

   /** Items of this stack were made or traded (world, player, count). */
   public void onAccumulated(Object[] args) {
   }

   @Override
   public String toString() {
      return this.count + "x" + this.getDisplayName(new Object[0]) + "@" + this.damage;
   }
}
