/*
 * Stores a motion vector. updateMotion recomputes its X and Z parts from the local player's
 * forward and strafe input and yaw, so that the given speed points along the heading being walked.
 */
package mapped;

public class MotionState extends ConstantSupplier {

    private double motionX;
    private double motionY;
    private double motionZ;
    private boolean grounded;

    public MotionState(double motionX, double motionY, double motionZ) {
        this.motionX = motionX;
        this.motionY = motionY;
        this.motionZ = motionZ;
    }

    public double getMotionX(Object... args) {
        return this.motionX;
    }

    public double getMotionY(Object... args) {
        return this.motionY;
    }

    public double getMotionZ(Object... args) {
        return this.motionZ;
    }

    /**
     * Each setter expects a boxed Double in the first argument; a Float or Integer fails the cast.
     */
    public void setMotionX(Object... args) {
        this.motionX = ((Double) args[0]).doubleValue();
    }

    public void setMotionY(Object... args) {
        this.motionY = ((Double) args[0]).doubleValue();
    }

    public void setMotionZ(Object... args) {
        this.motionZ = ((Double) args[0]).doubleValue();
    }

    public void updateMotion(Object... args) {
        double speed = ((Double) args[0]).doubleValue();
        int protocol = PlayerState.getProtocol();
        Minecraft mc = Minecraft.getInstance(new Object[0]);
        MovementInput2 input = mc.player.input;
        double forward = input.moveForward;
        double strafe = input.moveStrafe;
        double yaw = (double) mc.player.yaw;
        // Diagonal input turns the heading by 45 degrees and pure strafing by 90. Forward 1,
        // strafe 1 at yaw 0 gives -45; forward -1, strafe 1 gives 180 minus -45, which is 225.
        double offset = forward == 0.0D ? 90.0D : (forward < 0.0D ? -45.0D : 45.0D);
        boolean moving = forward != 0.0D || strafe != 0.0D;
        yaw += forward < 0.0D ? 180.0D : 0.0D;
        if (strafe < 0.0D) {
            yaw += offset;
            Entity.setFlagSet(!Entity.isReady());
        }

        if (strafe > 0.0D) {
            yaw -= offset;
        }

        float radians = (float) Math.toRadians(yaw);
        // X is -sin(yaw) times speed and Z is cos(yaw) times speed, so yaw 0 at speed 0.2 gives X
        // 0 and Z 0.2.
        double motion = -((double) MathHelper.sin(new Object[] { Float.valueOf(radians)}) * speed);
        this.setMotionX(new Object[] { Double.valueOf(motion)});
        radians = (float) Math.toRadians(yaw);
        motion = (double) MathHelper.cos(new Object[] { Float.valueOf(radians)}) * speed;
        this.setMotionZ(new Object[] { Double.valueOf(motion)});
        // With neither forward nor strafe input, both horizontal parts are zeroed; Y is never
        // changed by this method.
        if (!moving) {
            this.setMotionX(new Object[] { Double.valueOf(0.0D)});
            this.setMotionZ(new Object[] { Double.valueOf(0.0D)});
        }
    }
}
