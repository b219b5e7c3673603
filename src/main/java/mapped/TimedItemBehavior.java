/*
 * Block behavior backed by a SignEntity: its item factory builds signs, a right-click on the
 * server opens the sign editor, placement copies an item's display name onto the sign, and
 * finishing marks the sign updated and schedules a one-tick self-update. submitUpdate hands a
 * ScheduledUpdateTask to the background scheduler, which performs the same mark-and-schedule step
 * for a TIMED_ITEM block found one position below.
 */
package mapped;

public class TimedItemBehavior extends SharedBufferBehavior {

   public TimedItemBehavior() {
      super(Modifier.PRESET_19, Material.TIMED_ITEM);
      // Strength 3.0 and the DISPLAY action type; priority is overridden below to 3, replacing the
      // -1 inherited from SharedBufferBehavior.
      this.setStrength(new Object[]{3.0F});
      this.setActionType(new Object[]{ActionType.DISPLAY});
   }

   @Override
   public BaseEntity createItem(Object[] args) {
      World world = (World)args[0];
      int variant = (int)args[1];
      return new SignEntity();
   }

   @Override
   public boolean updateAndMark(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      Player player = (Player)args[3];
      Direction side = (Direction)args[4];
      float hitX = (float)args[5];
      float hitY = (float)args[6];
      float hitZ = (float)args[7];
      // On a remote world the editor is never opened, but true is still returned, so both sides
      // report the interaction as handled.
      if (world.remote) {
         return true;
      } else {
         // Any entity that is not a SignEntity is skipped silently, and true is still returned.
         BaseEntity entity = world.getEntityAt(new Object[]{pos});
         if (entity instanceof SignEntity) {
            SignEntity sign = (SignEntity)entity;
            player.openEditor(new Object[]{sign});
            player.triggerEvent(new Object[]{SoundEvents.EDIT_OPENED});
         }

         return true;
      }
   }

   @Override
   public boolean isInterruptible(Object[] args) {
      return false;
   }

   @Override
   public boolean allowsSwim(Object[] args) {
      return false;
   }

   @Override
   public int getPriority(Object[] args) {
      return 3;
   }

   @Override
   public void onUpdate(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      LivingEntity placer = (LivingEntity)args[3];
      ItemStack2 stack = (ItemStack2)args[4];
      super.onUpdate(new Object[]{world, pos, state, placer, stack});
      // Only a stack with a display name changes the sign; otherwise the parent's placement
      // handling is all that runs.
      if (stack.hasDisplayName(new Object[0])) {
         BaseEntity entity = world.getEntityAt(new Object[]{pos});
         if (entity instanceof SignEntity) {
            SignEntity sign = (SignEntity)entity;
            String text = stack.getDisplayName(new Object[0]);
            sign.setText(new Object[]{text});
         }
      }
   }

   @Override
   public void onFinish(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      DataSource state = (DataSource)args[2];
      BlockState neighbor = (BlockState)args[3];
      BaseEntity entity = world.getEntityAt(new Object[]{pos});
      if (entity instanceof SignEntity) {
         ((SignEntity)entity).markUpdated(new Object[0]);
         // Passes this behavior itself as the block, with 1 and 0, the same arguments
         // ScheduledUpdateTask uses.
         world.scheduleUpdate(new Object[]{pos, this, 1, 0});
      }
   }

   @Override
   public Direction2 getMode(Object[] args) {
      return Direction2.STANDARD;
   }

   /**
    * Only submits; the check of the block below happens later, when the scheduler runs the task.
    */
   public static void submitUpdate(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      Schedulers.BACKGROUND.submit(new ScheduledUpdateTask(world, pos));
   }
}
