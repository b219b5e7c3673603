/*
 * Each update call eases a living entity's body yaw (renderYawOffset) toward its head yaw. While
 * the entity moves horizontally, the body snaps to its yaw and the head is pulled within 75
 * degrees of it. While it stands still, the body may trail the head by up to 75 degrees for ten
 * ticks, and that allowance then shrinks to zero over the next ten.
 */
package mapped;

public class YawSmoother {

   private LivingEntity entity;

   private int ticksStill;

   private float lastYaw;

   public YawSmoother(LivingEntity entity) {
      this.entity = entity;
   }

   public void update(Object[] params) {
      final double dx = this.entity.posX - this.entity.prevPosX;
      final boolean moving = Attributes.isMoving();
      final double dz = this.entity.posZ - this.entity.prevPosZ;
      float maxTurn = 75.0F;

      // This is a squared threshold, so horizontal movement just over 0.0005 blocks per tick
      // counts as walking, and the body snaps to yaw.
      if (dx * dx + dz * dz > 2.500000277905201E-7D) {
         this.entity.renderYawOffset = this.entity.yaw;
         this.entity.rotationYawHead = this.smoothAngle(this.entity.renderYawOffset, this.entity.rotationYawHead, 75.0F);
         this.lastYaw = this.entity.rotationYawHead;
         this.ticksStill = 0;
      }

      // A head turn of more than 15 degrees since lastYaw restarts the stillness count.
      if (Math.abs(this.entity.rotationYawHead - this.lastYaw) > 15.0F) {
         this.ticksStill = 0;
         this.lastYaw = this.entity.rotationYawHead;
      }

      ++this.ticksStill;
      if (this.ticksStill > 10) {
         // At ticksStill 15 the limit is (1 - 0.5) * 75 = 37.5. From 20 onward it is 0, so the
         // body locks to the head.
         maxTurn = Math.max(1.0F - (float) (this.ticksStill - 10) / 10.0F, 0.0F) * 75.0F;
      }

      this.entity.renderYawOffset = this.smoothAngle(this.entity.rotationYawHead, this.entity.renderYawOffset, maxTurn);
   }

   private float smoothAngle(float base, float current, float limit) {
      // Returns base minus the wrapped difference clamped to the range from -limit to limit, so
      // the result stays within limit of base. With base 90, current 0 and limit 75, the
      // difference 90 is clamped to 75 and the method returns 15.
      float delta = MathHelper.wrapDegrees(new Object[]{base - current});
      if (delta < -limit) {
         delta = -limit;
      }

      if (delta >= limit) {
         delta = limit;
      }

      return base - delta;
   }
}
