package mapped;

import java.util.Iterator;

public class TriggerBehavior extends ActionBase {

   public TriggerBehavior() {
      this.setType(new Object[] { ActionType.INTERACTION });
   }

   @Override
   public boolean tryApply(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      Player player = (Player) args[1];
      World world = (World) args[2];
      BlockPos pos = (BlockPos) args[3];
      Direction side = (Direction) args[4];
      float hitX = (float) args[5];
      float hitY = (float) args[6];
      float hitZ = (float) args[7];
      BlockState block = world.getBlockState(new Object[] { pos }).lookup(new Object[0]);
      // Only fence blocks respond.
      if (!(block instanceof BlockFence)) {
         return false;
      } else if (world.isClient) {
         return true;
      } else {
         triggerNearby(new Object[] { player, world, pos });
         return true;
      }
   }

   /**
    * Args: player, world, pos. Returns whether any entity was attached.
    */
   public static boolean triggerNearby(Object[] args) {
      Player player = (Player) args[0];
      World world = (World) args[1];
      BlockPos pos = (BlockPos) args[2];
      ItemStack.nextId();
      LeashKnot knot = LeashKnot.findAt(world, pos);
      boolean attached = false;
      // The box spans 7 from the block corner on each axis; pos (10,64,10) covers x 3..17, y
      // 57..71, z 3..17.
      double radius = 7.0;
      int x = pos.getX(new Object[0]);
      int y = pos.getY(new Object[0]);
      int z = pos.getZ(new Object[0]);
      AxisAlignedBB area = new AxisAlignedBB((double) x - radius, (double) y - radius, (double) z - radius, (double) x + radius, (double) y + radius, (double) z + radius);
      Iterator iterator = world.getEntities(new Object[] { Entity.class, area }).iterator();
      // Each entity in the box is attached if it is active and owned by this player.
      while (iterator.hasNext()) {
         Entity entity = (Entity) iterator.next();
         if (entity.isActive(new Object[0]) && entity.getOwner(new Object[0]) == player) {
            // The knot at pos is used; one is spawned only where none stands and an entity is
            // attached.
            if (knot == null) {
               knot = LeashKnot.spawnAt(world, pos);
            }
            entity.setAttached(new Object[] { knot, true });
            attached = true;
         }
      }

      return attached;
   }
}
