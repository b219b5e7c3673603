/*
 * Two static world-editing routines. tryAttackEntity plays world event 2001 with the old state's
 * id, then, unless the block's modifier is PRESET_01, calls onRemoved and sets the position to
 * air. tickEntityMovement places an item's block from a stack: it settles the target position,
 * checks permission and placement, sets the state, then applies item data, plays the place sound
 * and consumes one item.
 */
package mapped;

public class EntityActions {
   private static final Minecraft minecraft = Minecraft.getInstance();

   public static boolean tryAttackEntity(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      ((Boolean)args[2]).booleanValue();
      DataSource2 state = world.getState(new Object[]{pos});
      BlockState block = state.lookup(new Object[0]);
      BlockState.getTag();
      int stateId = BlockState.getStateId(new Object[]{state});
      world.playEvent(new Object[]{2001, pos, stateId});
      // The event is already played before this check, so a PRESET_01 block still triggers it but
      // stays in place, and the method returns false.
      if (block.getModifier(new Object[0]) == Modifier.PRESET_01) {
         return false;
      } else {
         block.onRemoved(new Object[]{world, pos, state, 0});
         DataSource2 emptyState = Blocks2.AIR.getDefaultState(new Object[0]);
         boolean changed = world.setState(new Object[]{pos, emptyState, 3});
         Entity.setFlag(!Entity.getFlag());
         return changed;
      }
   }

   public static boolean tickEntityMovement(Object[] args) {
      LabelProviderBase item = (LabelProviderBase)args[0];
      ItemStack2 stack = (ItemStack2)args[1];
      Player2 player = (Player2)args[2];
      World world = (World)args[3];
      BlockPos pos = (BlockPos)args[4];
      Direction facing = (Direction)args[5];
      float hitX = (Float)args[6];
      float hitY = (Float)args[7];
      float hitZ = (Float)args[8];
      BlockState.getTag();
      DataSource2 state = world.getState(new Object[]{pos});
      BlockState block = state.lookup(new Object[0]);
      // A clicked block that cannot be replaced is kept, and the new block goes into the neighbour
      // on the clicked face instead.
      if (!block.isReplaceable(new Object[]{world, pos})) {
         pos = pos.offset(new Object[]{facing});
      }

      if (stack.count == 0) {
         return false;
      } else if (!player.canEdit(new Object[]{pos, facing, stack})) {
         return false;
      } else {
         BlockState itemBlock = item.getBlock(new Object[0]);
         Entity placer = null;
         if (!world.canPlace(new Object[]{itemBlock, pos, false, facing, placer, stack})) {
            if (Entity.getFlag()) {
               BlockState.setTag("h5GZl");
            }

            return false;
         } else {
            int metadata = stack.getMetadata(new Object[0]);
            int placementMetadata = item.getPlacementMetadata(new Object[]{metadata});
            DataSource2 placedState = item.getBlock(new Object[0])
               .getStateForPlacement(new Object[]{world, pos, facing, hitX, hitY, hitZ, placementMetadata, player});
            // When setState fails the stack is left untouched but the method still returns true,
            // since only the count, permission and placement checks return false.
            if (world.setState(new Object[]{pos, placedState, 3})) {
               DataSource2 currentState = world.getState(new Object[]{pos});
               // Item data and onPlacedBy run only if the position now really holds the item's
               // block.
               if (currentState.lookup(new Object[0]) == item.getBlock(new Object[0])) {
                  LabelProviderBase.applyItemData(new Object[]{world, player, pos, stack});
                  item.getBlock(new Object[0]).onPlacedBy(new Object[]{world, pos, currentState, player, stack});
               }

               // With a target version other than 47 the sound also goes through the client
               // renderer, in addition to the world sound played below.
               if (LoggerHolder.getInstance(new Object[0]).getTargetVersion(new Object[0]).getOriginalVersion() != 47) {
                  Renderer3 renderer = minecraft.renderer;
                  BlockPos center = pos.add(new Object[]{0.5, 0.5, 0.5});
                  String sound = item.getBlock(new Object[0]).soundType.getPlaceSound(new Object[0]);
                  // Volume is the sound type's volume averaged with 1, and pitch is scaled by 0.8:
                  // a volume of 0.6 gives 0.8, and a pitch of 1.0 gives 0.8.
                  float volume = (item.getBlock(new Object[0]).soundType.getVolume(new Object[0]) + 1.0F) / 2.0F;
                  float pitch = item.getBlock(new Object[0]).soundType.getPitch(new Object[0]) * 0.8F;
                  renderer.playSound(new Object[]{center, sound, volume, pitch, false});
               }

               // The sound is placed at the block centre: a block at (2, 64, -3) gives (2.5, 64.5,
               // -2.5).
               double x = pos.getX(new Object[0]) + 0.5F;
               double y = pos.getY(new Object[0]) + 0.5F;
               double z = pos.getZ(new Object[0]) + 0.5F;
               String sound = item.getBlock(new Object[0]).soundType.getPlaceSound(new Object[0]);
               float volume = (item.getBlock(new Object[0]).soundType.getVolume(new Object[0]) + 1.0F) / 2.0F;
               float pitch = item.getBlock(new Object[0]).soundType.getPitch(new Object[0]) * 0.8F;
               world.playSound(new Object[]{x, y, z, sound, volume, pitch});
               --stack.count;
            }

            return true;
         }
      }
   }
}
