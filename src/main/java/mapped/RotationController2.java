/*
 * Turns an entity's head toward a target point at capped speeds. setTargetEntity or
 * setTargetPosition stores the point and per-axis limits and arms the controller. Each update call
 * then moves pitch and head yaw at most that many degrees and disarms again, so the target must be
 * set again every tick to keep tracking. With no target, head yaw drifts back to body yaw. While
 * the entity is navigating, the head is kept within 75 degrees of the body.
 */
package mapped;

public class RotationController2 {
    private Entity2 entity;

    private float pitchSpeed;

    private boolean active;

    private double targetX;

    private double targetY;

    private double targetZ;

    private float yawSpeed;

    public RotationController2(Entity2 entity) {
        this.entity = entity;
    }

    public void setTargetEntity(Object[] arguments) {
        Entity livingEntity = (Entity) arguments[0];
        float yawSpeed = ((Float) arguments[1]).floatValue();
        float pitchSpeed = ((Float) arguments[2]).floatValue();
        Goal.getSharedValue();

        this.targetX = livingEntity.posX;

        // Living targets are aimed at eye level; any other entity is aimed at the vertical middle
        // of its bounding box.
        if (livingEntity instanceof LivingEntity2) {
            this.targetY = livingEntity.posY + livingEntity.getEyeHeight(new Object[0]);
        } else {
            this.targetY = (livingEntity.getBoundingBox(new Object[0]).minY + livingEntity.getBoundingBox(new Object[0]).maxY) / 2.0D;
        }

        this.targetZ = livingEntity.posZ;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.active = true;
    }

    public void setTargetPosition(Object[] arguments) {
        double x = ((Double) arguments[0]).doubleValue();
        double y = ((Double) arguments[1]).doubleValue();
        double z = ((Double) arguments[2]).doubleValue();
        float yawSpeed = ((Float) arguments[3]).floatValue();
        float pitchSpeed = ((Float) arguments[4]).floatValue();
        this.targetX = x;
        this.targetY = y;
        this.targetZ = z;
        this.yawSpeed = yawSpeed;
        this.pitchSpeed = pitchSpeed;
        this.active = true;
    }

    public void update(Object[] arguments) {
        Goal.getSharedValue();
        this.entity.pitch = 0.0F;

        if (this.active) {
            // Cleared before the turn, so the next update without a fresh target falls back to
            // easing toward the body.
            this.active = false;
            double dx = this.targetX - this.entity.posX;
            // Height is measured from the controlled entity's eyes, not its feet.
            double dy = this.targetY - (this.entity.posY + this.entity.getEyeHeight(new Object[0]));
            double dz = this.targetZ - this.entity.posZ;
            double horizontalDistance = (double) MathHelper.sqrt(new Object[]{dx * dx + dz * dz});

            // atan2 measures from the +X axis, and 90 is subtracted to match yaw, where 0 faces
            // +Z. For example, dx=0, dz=1 gives 90-90 = 0, and dx=1, dz=0 gives -90.
            float targetYaw = (float) (MathHelper.atan2(new Object[]{dz, dx}) * 180.0D / Math.PI) - 90.0F;
            // Negated so that looking up gives negative pitch: dy=1 at a horizontal distance of 1
            // gives -45.
            float targetPitch = (float) (-(MathHelper.atan2(new Object[]{dy, horizontalDistance}) * 180.0D / Math.PI));
            // Pitch was just set to 0, so the result is the target pitch limited to plus or minus
            // pitchSpeed from level.
            this.entity.pitch = approachAngle(new Object[]{this.entity.pitch, targetPitch, this.pitchSpeed});
            this.entity.rotationYawHead = approachAngle(new Object[]{this.entity.rotationYawHead, targetYaw, this.yawSpeed});
        } else {
            // Without a target the head yaw eases up to 10 degrees back toward the body yaw.
            this.entity.rotationYawHead = approachAngle(new Object[]{this.entity.rotationYawHead, this.entity.renderYawOffset, 10.0F});
        }
        float yawOffset = this.entity.rotationYawHead - this.entity.renderYawOffset;
        // Wrapped so that a difference such as 350 is read as -10 before the 75-degree limit test.
        float wrappedOffset = MathHelper.wrapDegrees(new Object[]{yawOffset});

        // keep the head within 75 degrees of the body while the entity is navigating
        if (!this.entity.getNavigation(new Object[0]).isIdle(new Object[0])) {
            if (wrappedOffset < -75.0F) {
                this.entity.rotationYawHead = this.entity.renderYawOffset - 75.0F;
            }

            if (wrappedOffset > 75.0F) {
                this.entity.rotationYawHead = this.entity.renderYawOffset + 75.0F;
            }
        }
    }

    private float approachAngle(Object[] arguments) {
        float current = ((Float) arguments[0]).floatValue();
        float target = ((Float) arguments[1]).floatValue();
        float maxIncrease = ((Float) arguments[2]).floatValue();
        // Wrapping picks the shorter way round. From 350 to 10, the raw -340 becomes +20, so the
        // head turns 20 degrees forward instead of 340 back.
        float delta = MathHelper.wrapDegrees(new Object[]{Float.valueOf(target - current)});

        // Limits the step to plus or minus maxIncrease. In the 350-to-10 case with a limit of 10,
        // the result is 360. The sum is not wrapped, so it can fall outside -180..180.
        if (delta > maxIncrease) {
            delta = maxIncrease;
        }

        if (delta < -maxIncrease) {
            delta = -maxIncrease;
        }

        return current + delta;
    }

    public boolean isActive(Object[] args) {
        return this.active;
    }

    public double getTargetX(Object[] args) {
        return this.targetX;
    }

    public double getTargetY(Object[] args) {
        return this.targetY;
    }

    public double getTargetZ(Object[] args) {
        return this.targetZ;
    }
}
