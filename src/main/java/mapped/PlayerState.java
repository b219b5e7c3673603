/*
 * Mutable snapshot of a position, yaw, pitch and on-ground state, with setters that take boxed
 * values as their first argument. A static count is shared across the class. getProtocol reads it
 * but returns 20 in every case, and the constructor may store that value plus one into it.
 */
package mapped;

public final class PlayerState extends ConstantSupplier {

    private double posX;
    private double posY;
    private double posZ;
    private boolean onGround;
    private float yaw;
    private float pitch;
    private static int sharedCount;

    public PlayerState(double posX, double posY, double posZ, float yaw, float pitch, boolean onGround) {
        super();
        int protocol = getProtocol();
        int nextCount = protocol;
        this.posX = posX;
        this.posY = posY;
        this.posZ = posZ;
        this.yaw = yaw;
        this.pitch = pitch;
        this.onGround = onGround;
        // When Entity.isFlagSet() reports false, the shared count becomes getProtocol() + 1, which
        // is 21, whatever it held before.
        if (!Entity.isFlagSet()) {
            ++nextCount;
            setSharedCount(nextCount);
        }

    }

    /**
     * Each setter unboxes with a cast, so passing a Double to setYaw, for example, fails with
     * ClassCastException.
     */
    public void setPosX(Object... args) {
        this.posX = ((Double) args[0]).doubleValue();
    }

    public void setPosY(Object... args) {
        this.posY = ((Double) args[0]).doubleValue();
    }

    public void setPosZ(Object... args) {
        this.posZ = ((Double) args[0]).doubleValue();
    }

    public void setYaw(Object... args) {
        this.yaw = ((Float) args[0]).floatValue();
    }

    public void setPitch(Object... args) {
        this.pitch = ((Float) args[0]).floatValue();
    }

    public void setOnGround(Object... args) {
        this.onGround = ((Boolean) args[0]).booleanValue();
    }

    public double getPosX(Object... args) {
        return this.posX;
    }

    public double getPosY(Object... args) {
        return this.posY;
    }

    public double getPosZ(Object... args) {
        return this.posZ;
    }

    public float getYaw(Object... args) {
        return this.yaw;
    }

    public float getPitch(Object... args) {
        return this.pitch;
    }

    public boolean isOnGround(Object... args) {
        return this.onGround;
    }

    public static void setSharedCount(int count) {
        PlayerState.sharedCount = count;
    }

    public static int getSharedCount() {
        return PlayerState.sharedCount;
    }

    public static int getProtocol() {
        getSharedCount();
        return 20;
    }

    /**
     * Sets the count to 50 only when it is already nonzero; a count of zero stays zero.
     */
    static void initDefaults() {
        if (getSharedCount() != 0) {
            setSharedCount(50);
        }

    }
}
