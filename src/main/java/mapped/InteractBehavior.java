/*
 * Converts a clicked block into another state when the block above it has the PRESET_01 modifier.
 * tryApply picks the new state from the clicked block and its variant, then passes stack, player,
 * world, position and state to applyEffects. applyEffects plays the new state's sound and, on the
 * server only, writes the state and wears the tool by one. The constructor takes its range from
 * the given source, and describe reports that same source.
 */
package mapped;

public class InteractBehavior extends ActionBase {

   /**
    * Kept for describe; its value also sets the range once, in the constructor.
    */
   protected ActionBase.Source source;

   public InteractBehavior(ActionBase.Source source) {
      this.source = source;
      this.priority = 1;
      int value = source.getValue(new Object[0]);
      this.setRange(new Object[] { value });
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
      // Reach is checked against the neighbouring position on the clicked side, not against the
      // clicked block itself.
      BlockPos target = pos.offset(new Object[] { side });
      if (!player.canReach(new Object[] { target, side, stack })) {
         return false;
      } else {
         DataSource2 state = world.getBlockState(new Object[] { pos });
         BlockState block = state.lookup(new Object[0]);
         // Clicking the bottom face never converts anything; every other face goes on to the check
         // of the block above.
         if (side != Direction.DOWN) {
            BlockPos above = pos.up(new Object[0]);
            if (world.getBlockState(new Object[] { above }).lookup(new Object[0]).getModifier(new Object[0]) == Modifier.PRESET_01) {
               if (block == Blocks.SOURCE_BLOCK) {
                  DataSource2 triggerState = Blocks.TRIGGER_BLOCK.getDefaultState(new Object[0]);
                  return this.applyEffects(new Object[] { stack, player, world, pos, triggerState });
               }

               if (block == Blocks.TARGET_BLOCK) {
                  // For TARGET_BLOCK the variant decides the result: NORMAL becomes TRIGGER_BLOCK,
                  // BIG becomes a NORMAL TARGET_BLOCK, and any other variant ends with false.
                  switch ((VariantProperties.Variant) state.sortKey(new Object[] { VariantProperties.VARIANT })) {
                     case NORMAL:
                        DataSource2 normalState = Blocks.TRIGGER_BLOCK.getDefaultState(new Object[0]);
                        return this.applyEffects(new Object[] { stack, player, world, pos, normalState });
                     case BIG:
                        DataSource2 resetState = Blocks.TARGET_BLOCK.getDefaultState(new Object[0]).copy(new Object[] { VariantProperties.VARIANT, VariantProperties.Variant.NORMAL });
                        return this.applyEffects(new Object[] { stack, player, world, pos, resetState });
                     default:
                        break;
                  }
               }
            }
         }

         return false;
      }
   }

   protected boolean applyEffects(Object[] args) {
      ItemStack stack = (ItemStack) args[0];
      Player player = (Player) args[1];
      World world = (World) args[2];
      BlockPos pos = (BlockPos) args[3];
      DataSource2 newState = (DataSource2) args[4];
      // Adding 0.5 centres the sound on the block, so position (10, 64, 3) plays at (10.5, 64.5,
      // 3.5).
      double x = pos.getX(new Object[0]) + 0.5F;
      double y = pos.getY(new Object[0]) + 0.5F;
      double z = pos.getZ(new Object[0]) + 0.5F;
      String sound = newState.lookup(new Object[0]).soundGroup.getSound(new Object[0]);
      // Volume is averaged toward one and pitch is lowered: a group volume of 1.0 and pitch of 1.0
      // give a volume of 1.0 and a pitch of 0.8.
      float volume = (newState.lookup(new Object[0]).soundGroup.getVolume(new Object[0]) + 1.0F) / 2.0F;
      float pitch = newState.lookup(new Object[0]).soundGroup.getPitch(new Object[0]) * 0.8F;
      world.playSound(new Object[] { x, y, z, sound, volume, pitch });
      // The client only plays the sound and reports success; the state change and tool damage
      // happen on the server.
      if (world.isClient) {
         return true;
      } else {
         world.setStateAt(new Object[] { pos, newState });
         stack.damage(new Object[] { 1, player });
         return true;
      }
   }

   @Override
   public boolean isRepeatable(Object[] args) {
      return true;
   }

   public String describe(Object[] args) {
      return this.source.toString();
   }
}
