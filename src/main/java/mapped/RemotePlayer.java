/*
 * Player moved from outside the local simulation. setPositionTarget stores a destination and a
 * step count, and updateMovement moves position, yaw and pitch a share of the remaining gap on
 * each call until the steps run out. Each movement update also smooths bob and tilt from motion.
 * tick smooths the swing amount from distance moved and starts or stops item use when isUsingItem
 * changes. Sounds are accepted without being played, and messages are refused.
 */
package mapped;

import com.mojang.authlib.GameProfile;

public class RemotePlayer extends BasePlayer {

   /**
    * Remembers whether item use was already started, so tick calls startUsingItem and
    * stopUsingItem once per transition, not on every tick.
    */
   private boolean usingItem;
   /**
    * Remaining interpolation steps; updateMovement moves the player only while this is above zero.
    */
   private int interpolationSteps;
   private double targetX;
   private double targetY;
   private double targetZ;
   private double targetYaw;
   private double targetPitch;

   public RemotePlayer(World world, GameProfile profile) {
      super(world, profile);
      this.fallDistance = 0.0F;
      this.renderable = true;
      this.eyeHeight = 0.25F;
      this.reachDistance = 10.0;
   }

   @Override
   public boolean playSound(Object[] params) {
      SoundEvent sound = (SoundEvent)params[0];
      float volume = ((Float)params[1]).floatValue();
      return true;
   }

   @Override
   public void setPositionTarget(Object[] params) {
      double x = ((Double)params[0]).doubleValue();
      double y = ((Double)params[1]).doubleValue();
      double z = ((Double)params[2]).doubleValue();
      float yaw = ((Float)params[3]).floatValue();
      float pitch = ((Float)params[4]).floatValue();
      int steps = ((Integer)params[5]).intValue();
      ((Boolean)params[6]).booleanValue();
      // The seventh argument is unboxed but otherwise unused. New targets and steps replace any
      // interpolation still in progress.
      this.targetX = x;
      this.targetY = y;
      this.targetZ = z;
      this.targetYaw = (double)yaw;
      this.targetPitch = (double)pitch;
      this.interpolationSteps = steps;
   }

   @Override
   public void updateMovement(Object[] params) {
      BlockPos.snapshot();
      if (this.interpolationSteps > 0) {
         // Each step covers 1/steps of the remaining gap, so movement is even: from x 0 toward
         // target 10 with 5 steps, x goes 2, 4, 6, 8, 10.
         double x = this.posX + (this.targetX - this.posX) / (double)this.interpolationSteps;
         double y = this.posY + (this.targetY - this.posY) / (double)this.interpolationSteps;
         double z = this.posZ + (this.targetZ - this.posZ) / (double)this.interpolationSteps;

         double yawDelta = this.targetYaw - (double)this.yaw;
         // Wraps the yaw difference into [-180, 180) so rotation takes the short way. Yaw -170
         // toward target 170 gives 340, wrapped to -20; with 2 steps, yaw becomes -180.
         if (yawDelta < -180.0) {
            yawDelta += 360.0;
         }

         if (yawDelta >= 180.0) {
            yawDelta -= 360.0;
         }

         this.yaw = (float)((double)this.yaw + yawDelta / (double)this.interpolationSteps);
         this.pitch = (float)((double)this.pitch + (this.targetPitch - (double)this.pitch) / (double)this.interpolationSteps);
         // Decremented only after all three axes and both angles have used the same divisor.
         --this.interpolationSteps;
         Object[] positionParams = new Object[]{x, y, z};
         this.setPosition(positionParams);
         float newYaw = this.yaw;
         float newPitch = this.pitch;
         positionParams = new Object[]{newYaw, newPitch};
         this.setRotation(positionParams);
      }

      this.prevBob = this.bob;
      this.updateRotation(new Object[0]);
      double horizontalSq = this.motionX * this.motionX + this.motionZ * this.motionZ;
      float bobTarget = MathHelper.sqrt(new Object[]{horizontalSq});
      float tiltTarget = (float)Math.atan(-this.motionY * 0.2F) * 15.0F;
      // Horizontal speed above 0.1 is capped, so the bob target never exceeds 0.1.
      if (bobTarget > 0.1F) {
         bobTarget = 0.1F;
      }

      // Bob follows motion only while on the ground and moving; tilt follows motion only while in
      // the air and moving.
      if (!this.onGround || this.getSpeed(new Object[0]) <= 0.0F) {
         bobTarget = 0.0F;
      }

      if (this.onGround || this.getSpeed(new Object[0]) <= 0.0F) {
         tiltTarget = 0.0F;
      }

      // Exponential smoothing: bob moves 40% and tilt 80% of the way to their targets per call, so
      // bob 0 toward 0.1 becomes 0.04.
      this.bob += (bobTarget - this.bob) * 0.4F;
      this.tilt += (tiltTarget - this.tilt) * 0.8F;
      if (Entity.isClientSide()) {
         BlockPos.broadcast(new Entity[2]);
      }
   }

   @Override
   public boolean handleMessage(Object[] params) {
      ((Integer)params[0]).intValue();
      String command = (String)params[1];
      return false;
   }

   @Override
   public BlockPos getBlockPos(Object[] params) {
      // Adds half a block to each coordinate before building the position.
      return new BlockPos(this.posX + 0.5, this.posY + 0.5, this.posZ + 0.5);
   }

   @Override
   public void setInventorySlot(Object[] params) {
      int slot = ((Integer)params[0]).intValue();
      ItemStack2 stack = (ItemStack2)params[1];
      BlockPos.snapshot();
      // Slot 0 is the selected slot; any other slot goes to extraSlots[slot - 1], so it must be
      // within extraSlots, or the array access throws.
      if (slot == 0) {
         this.inventory.items[this.inventory.selectedSlot] = stack;
      } else {
         this.inventory.extraSlots[slot - 1] = stack;
      }
   }

   @Override
   public void setText(Object[] params) {
      Component text = (Component)params[0];
      // The text goes straight to the client chat display.
      Minecraft.getInstance(new Object[0]).gui.getChat(new Object[0]).draw(new Object[]{text});
   }

   @Override
   public void tick(Object[] params) {
      BlockPos.snapshot();
      // Eye height is cleared before the inherited tick runs, replacing the 0.25 set in the
      // constructor.
      this.eyeHeight = 0.0F;
      super.tick(new Object[0]);
      this.prevSwingProgress = this.swingProgress;
      double dx = this.posX - this.prevPosX;
      double dz = this.posZ - this.prevPosZ;
      // Swing is four times the horizontal distance moved this tick, capped at 1: moving 0.1 gives
      // 0.4, and 0.3 gives 1.
      float swing = MathHelper.sqrt(new Object[]{dx * dx + dz * dz}) * 4.0F;
      if (swing > 1.0F) {
         swing = 1.0F;
      }

      // Smoothed 40% toward the target, then added to the running total.
      this.swingProgress += (swing - this.swingProgress) * 0.4F;
      this.totalSwing += this.swingProgress;
      // Starts use only on the false-to-true transition and only when the selected slot holds a
      // stack, passing that item's use duration.
      if (!this.usingItem && this.isUsingItem(new Object[0]) && this.inventory.items[this.inventory.selectedSlot] != null) {
         ItemStack2 stack = this.inventory.items[this.inventory.selectedSlot];
         ItemStack2 usedStack = this.inventory.items[this.inventory.selectedSlot];
         int duration = stack.getItem(new Object[0]).getUseDuration(new Object[]{stack});
         Object[] useParams = new Object[]{usedStack, duration};
         this.startUsingItem(useParams);
         this.usingItem = true;
      }

      if (this.usingItem && !this.isUsingItem(new Object[0])) {
         this.stopUsingItem(new Object[0]);
         this.usingItem = false;
      }
   }
}
