/*
 * Turns a target position into a yaw turn, a move speed and an optional jump for an entity.
 * setTarget stores the target and arms the controller. The next tick uses the target once and
 * disarms it. Until setTarget is called, the stored target is the entity's position at
 * construction.
 */
package mapped;

public class RotationController {
    protected Entity2 entity;
    protected double targetX;
    protected double targetY;
    protected double targetZ;
    protected double speed;
    protected boolean active;

    public RotationController(Entity2 entity) {
        this.entity = entity;
        this.targetX = entity.posX;
        this.targetY = entity.posY;
        this.targetZ = entity.posZ;
    }

    public boolean isActive(Object[] param) {
        return this.active;
    }

    public double getSpeed(Object[] param) {
        return this.speed;
    }

    public void setTarget(Object[] param) {
        double d = ((Double) param[0]).doubleValue();
        double d2 = ((Double) param[1]).doubleValue();
        double d3 = ((Double) param[2]).doubleValue();
        double d4 = ((Double) param[3]).doubleValue();
        this.targetX = d;
        this.targetY = d2;
        this.targetZ = d3;
        this.speed = d4;
        this.active = true;
    }

    public void tick(Object[] param) {
        // Forward movement is zeroed on every tick. Motion is set again only on ticks that follow
        // a setTarget call.
        this.entity.setMoveForward(new Object[]{0.0f});
        if (this.active) {
            this.active = false;
            // The vertical offset is measured from the entity's feet, rounded to a block:
            // floor(minY + 0.5).
            int n2 = MathHelper.floor(new Object[]{this.entity.getBoundingBox(new Object[0]).minY + 0.5});
            double d = this.targetX - this.entity.posX;
            double d2 = this.targetZ - this.entity.posZ;
            double d3 = this.targetY - (double) n2;
            double d4 = d * d + d3 * d3 + d2 * d2;
            // Skips the tick when the target lies within about 0.0005 blocks, where the direction
            // would be unreliable.
            if (d4 < 2.500000277905201E-7) {
                return;
            }
            // atan2 of the horizontal offset, converted to degrees, minus 90, gives the yaw facing
            // the target.
            float yaw = (float) (MathHelper.atan2(new Object[]{d2, d}) * 180.0 / 3.141592653589793) - 90.0f;
            this.entity.yaw = this.rotateTowards(new Object[]{this.entity.yaw, yaw, 30.0f});
            this.entity.setAIMoveSpeed(new Object[]{(float) (this.speed * this.entity.getAttribute(new Object[]{Attributes.movementSpeed}).getValue(new Object[0]))});
            // Jumps only when the target is higher and less than one block away horizontally.
            if (d3 > 0.0 && d * d + d2 * d2 < 1.0) {
                this.entity.getJumpHelper(new Object[0]).trigger(new Object[0]);
            }
        }
    }

    /**
     * Turns angle f toward f2 by at most f3 degrees. With a wrapped difference of 90 and a limit
     * of 30, the yaw advances by 30.
     */
    protected float rotateTowards(Object[] param) {
        float f = (Float) param[0];
        float f2 = (Float) param[1];
        float f3 = (Float) param[2];
        int n = Goal.getSharedValue();
        float f4 = MathHelper.wrapDegrees(new Object[]{f2 - f});
        if (f4 > f3) {
            f4 = f3;
        }
        if (f4 < (-f3)) {
            f4 = -f3;
        }
        float f5 = f + f4;
        // Brings the result back into 0 to 360. For example, 10 minus 30 gives -20, which becomes
        // 340.
        if (f5 < 0.0f) {
            f5 += 360.0f;
        }
        if (f5 > 360.0f) {
            f5 -= 360.0f;
        }
        return f5;
    }

    public double getTargetX(Object[] param) {
        return this.targetX;
    }

    public double getTargetY(Object[] param) {
        return this.targetY;
    }

    public double getTargetZ(Object[] param) {
        return this.targetZ;
    }
}
