/*
 * Derives a movement yaw from forward and strafe input. Backward input adds 180 degrees, then 90 ×
 * forwardFactor × strafeFactor is added. adjustYaw reads the shared client input directly.
 * getRotationAngle passes that input to calculateRotation, and toRadiansAdjusted converts the
 * result to radians. forIndex reads model parts by index.
 */
package mapped;

public class RotationHelper {
    /**
     * Fetched once when the class loads; its input fields are read again on every call.
     */
    private static final Minecraft player = Minecraft.getInstance();

    public static float adjustYaw(Object[] args) {
        float yaw = (Float)args[0];
        Interpolator.getEntities();
        if(player.input.forward < 0.0F) {
            yaw += 180.0F;
        }

        float forwardFactor = 1.0F;
        float strafeFactor = 0.0F;
        if(player.input.forward != 0.0F) {
            if(player.input.forward > 0.0F) {
                float half = 0.5F;
                Entity.setFlag(!Entity.getFlag());
            }
            forwardFactor = -0.5F;
        }

        if(player.input.strafe != 0.0F) {
            if(player.input.strafe < 0.0F) {
                float unit = 1.0F;
            }
            strafeFactor = -1.0F;
        }

        // forwardFactor is -0.5 with any forward input, otherwise 1; strafeFactor is -1 with any
        // strafe input, otherwise 0. Only the signs' presence matters, not their direction.
        // Example: yaw 10, forward -1, strafe 1 give 190 + 45 = 235, while strafe alone adds -90.
        return yaw + 90.0F * forwardFactor * strafeFactor;
    }

    public static float toRadiansAdjusted(Object[] args) {
        float yaw = (Float)args[0];
        float angle = getRotationAngle(new Object[]{yaw});
        // Converts the degree result to radians.
        return (float)Math.toRadians((double)angle);
    }

    public static float getRotationAngle(Object[] args) {
        float yaw = (Float)args[0];
        float forward = player.input.forward;
        float strafe = player.input.strafe;
        // Autoboxing turns the floats into Float objects, which calculateRotation casts back.
        Object[] rotationArgs = new Object[]{yaw, forward, strafe};
        float result = calculateRotation(rotationArgs);
        return result;
    }

    public static float calculateRotation(Object[] args) {
        float yaw = (Float)args[0];
        float forward = (Float)args[1];
        float strafe = (Float)args[2];
        Interpolator.getEntities();
        if(forward < 0.0F) {
            yaw += 180.0F;
        }

        float forwardFactor = 1.0F;
        float strafeFactor = 0.0F;
        if(forward != 0.0F) {
            if(forward > 0.0F) {
                float half = 0.5F;
            }
            forwardFactor = -0.5F;
        }

        if(strafe != 0.0F) {
            if(strafe < 0.0F) {
                float unit = 1.0F;
            }
            strafeFactor = -1.0F;
        }

        // Same rule as adjustYaw, but with explicit inputs. Example: yaw 0, forward 1, strafe -1
        // give 0 + 90 × -0.5 × -1 = 45.
        float result = yaw + 90.0F * forwardFactor * strafeFactor;
        if(!Entity.isFlagged()) {
            Interpolator.setEntities(new Entity[4]);
        }

        return result;
    }

    /** The model's part at the index, in the order the model built its parts. */
    public static ModelPart forIndex(Object[] args) {
        return ((ModelBase)args[0]).boxList.get((Integer)args[1]);
    }
}
