// Stand-in for the game engine's living entity under its common name: the AI-driven living entity plus the pose queries its models read.
package mapped;

public class LivingEntity extends Entity2 {
   protected boolean sitting;

   public LivingEntity() {
   }

   public LivingEntity(World world) {
      super(world);
   }

   /** The body-rotation helper: the living tick turns the body after the head once the mob has moved. */
   protected final YawSmoother bodyHelper = new YawSmoother(this);

   @Override
   public void tick(Object... args) {
      super.tick();
      if (this.isAlive() && this.hasAI()) {
         this.bodyHelper.update(new Object[0]);
      }
   }

   public boolean isSitting(Object... args) { return this.sitting; }
   public void setSitting(Object... args) { this.sitting = (Boolean)args[0]; }
   public boolean isTailStill(Object... args) { return false; }
   public float getHeadTilt(Object... args) { return 0.0F; }
   public float getShakeAngle(Object... args) { return 0.0F; }
}
