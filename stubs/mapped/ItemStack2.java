// Stand-in for the game engine's item stack under its second name: a thin alias of ItemStack.
package mapped;

public class ItemStack2 extends ItemStack {
   public ItemStack2() {
      super();
   }

   public ItemStack2(Object item) {
      super(item);
   }

   public ItemStack2(Object item, int count) {
      super(item, count);
   }

   public ItemStack2(Object item, int count, int damage) {
      super(item, count, damage);
   }

   /** Obfuscation leftover read statically by a caller. */
   public static int getMaxCount() {
      return 64;
   }

   @Override
   public ItemStack2 copy(Object[] args) {
      ItemStack2 copy = new ItemStack2(this.item, this.count, this.damage);
      this.copyInto(copy);
      return copy;
   }

   @Override
   public ItemStack2 split(Object[] args) {
      return (ItemStack2)super.split(args);
   }

   /** Use in the air (world, player): the stack the item leaves in the hand. */
   public ItemStack2 resolve(Object[] args) {
      ActionBase item = this.getItem(new Object[0]);
      ItemStack result = item == null ? this : item.onItemRightClick(new Object[]{this, args[0], args[1]});
      return result instanceof ItemStack2 ? (ItemStack2)result : this;
   }

   /** getItem under the name a block's harvest check uses. */
   public ActionBase getItemType(Object... args) {
      return this.getItem(args);
   }
}
