// Stand-in for the game engine's tool item: a digging tool behaviour (material, dig speed, harvest rule) as an item that wears a point per broken block.
package mapped;

public class ToolItem extends ActionBase {
   public final ItemBehavior behavior;

   public ToolItem(ItemBehavior behavior) {
      this.behavior = behavior;
      this.setMaxStackSize(new Object[]{1});
      this.setMaxDamage(new Object[]{behavior.getMaxDamage(new Object[0])});
      this.setCreativeTab(new Object[]{ActionType.TOOLS});
   }

   /** Dig speed on a block (stack, state): the behaviour's. */
   @Override
   public float getCost(Object[] args) {
      return this.behavior.getSpeed(args);
   }

   @Override
   public boolean isAllowed(Object[] args) {
      return this.behavior.matches(args);
   }

   /** A block broken with it (stack, world, state, pos, entity). */
   @Override
   public boolean tryApply(Object[] args) {
      ((ItemStack)args[0]).damageItem(new Object[]{1, args[4]});
      // Unlike the engine's tool, zero-hardness blocks wear it too.
      return true;
   }
}
