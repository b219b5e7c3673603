/*
 * Pairs a Vec3 position with a width and height in public mutable fields. withSize returns a new
 * instance that shares the same Vec3 object but carries the new size.
 */
package mapped;

public class SizedPosition {
    public Vec3 position;
    public float width;
    public float height;

    public SizedPosition(float x, float y, float z, float width, float height) {
        this(new Vec3(x, y, z), width, height);
    }

    public SizedPosition withSize(Object[] args) {
        float newWidth = (Float)args[0];
        float newHeight = (Float)args[1];
        return new SizedPosition(this, newWidth, newHeight);
    }

    public SizedPosition(SizedPosition source, float width, float height) {
        // The same Vec3 object is shared, not copied, so copies made through withSize all point at
        // one position.
        this.position = source.position;
        this.width = width;
        this.height = height;
    }

    public SizedPosition(Vec3 position, float width, float height) {
        this.position = position;
        this.width = width;
        this.height = height;
    }
}
