/*
 * Inventory behavior whose applyEffect reads the container's active slot, runs that stack through
 * one shared ParticleEffect handler, and writes the outcome back. When the handler returns an
 * empty stack, one item is dispensed out of the block's front face and the slot keeps the original
 * stack minus one. createItem always builds a new ChestEntity.
 */
package mapped;

public class InventoryBehavior extends AbstractInventoryBehavior {

   /**
    * One handler per behavior instance, returned by getInventory for every stack and used by
    * applyEffect.
    */
   private final EffectHandler cache = new ParticleEffect();

   @Override
   protected EffectHandler getInventory(Object[] args) {
      // The stack argument is cast but not used; every stack gets the same handler.
      ItemStack2 stack = (ItemStack2)args[0];
      return this.cache;
   }

   @Override
   public BaseEntity createItem(Object[] args) {
      World world = (World)args[0];
      int variant = (int)args[1];
      return new ChestEntity();
   }

   @Override
   public void applyEffect(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      BlockSampler sampler = new BlockSampler(world, pos);
      int[] flags = Game.INSTANCE.getFlags();
      ContainerEntity container = (ContainerEntity)sampler.getState(new Object[0]);
      int slot = container.getActiveSlot(new Object[0]);
      world.fireEvent(new Object[]{1001, pos, 0});
      ItemStack2 stack = container.getSlot(new Object[]{slot});
      DataSource2 state = world.getDataSource(new Object[]{pos});
      Direction facing = (Direction)state.sortKey(new Object[]{InventoryBehavior.FACING});
      BlockPos target = pos.offset(new Object[]{facing});
      double x = target.getX(new Object[0]);
      double y = target.getY(new Object[0]);
      double z = target.getZ(new Object[0]);
      // The output container is placed at the coordinates of the block in front of this one, taken
      // from the FACING property.
      Container2 output = ContainerUtil.createAt(new Object[]{world, x, y, z});
      ItemStack2 result = this.cache.applyEffect(new Object[]{sampler, stack});
      // Empty result: dispense one item from a copy and hand back the source minus one. Example:
      // source count 3 gives a stored count of 2; source count 1 gives 0, which becomes null.
      if (result.count <= 0) {
         Object none = null;
         ItemStack2 single = stack.copy(new Object[0]).split(new Object[]{1});
         Direction opposite = facing.getOpposite(new Object[0]);
         ContainerUtil.dispenseItem(new Object[]{output, single, opposite});
         result = stack.copy(new Object[0]);
         result.count--;
         if (result.count <= 0) {
            result = null;
         }
      }

      // Runs on both paths, so the slot always receives either the handler's non-empty result or
      // the reduced copy or null.
      container.clearSlots(new Object[]{slot, result});
   }
}
