// Stand-in for the game engine's container transfer helpers: the container at a position, and putting a stack into one.
package mapped;

public class ContainerUtil {
   /** createAt(world, x, y, z): the block entity at that position when it is a container, else null. */
   public static Container2 createAt(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = new BlockPos(((Number)args[1]).doubleValue(), ((Number)args[2]).doubleValue(), ((Number)args[3]).doubleValue());
      BaseEntity entity = world.getTileEntity(pos);
      return entity instanceof Container2 ? (Container2)entity : null;
   }

   /** dispenseItem(container, stack, side): puts the stack into the container's first empty slot; returns what did not fit (all of it without a container or room). */
   public static ItemStack2 dispenseItem(Object[] args) {
      Container2 container = (Container2)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      if (container == null || stack == null) {
         return stack;
      }
      // Only empty slots are filled and the side is ignored; the engine also tops up matching
      // stacks and honours the side.
      for (int i = 0; i < container.getInventorySize(new Object[0]); i++) {
         if (container.getSlot(new Object[]{i}) == null) {
            container.clearSlots(new Object[]{i, stack});
            container.markDirty(new Object[0]);
            return null;
         }
      }
      return stack;
   }
}
