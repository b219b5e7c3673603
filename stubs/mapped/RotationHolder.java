// Stand-in for the engine's holder of a yaw and pitch that RotationUtil.setRotation writes.
package mapped;

public class RotationHolder {
    // read by RotationOverride; a yaw of -180 means no rotation is set.
    public float yaw = -180.0F;
    public float pitch;

    public void setYaw(Object[] args) {
        this.yaw = (Float) args[0];
    }

    public void setPitch(Object[] args) {
        this.pitch = (Float) args[0];
    }

}
