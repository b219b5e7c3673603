/*
 * Mutable box of four float edges. Nothing here checks that left stays at or below right, or that
 * top stays at or below bottom.
 */
package mapped;

public final class Rectangle extends ConstantSupplier {

    private float left;
    private float top;
    private float right;
    private float bottom;

    public Rectangle(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public float getLeft(Object... args) {
        return this.left;
    }

    /**
     * Each setter unboxes a Float from its first argument. A Double such as 1.0 fails the cast,
     * and null throws NullPointerException on unboxing.
     */
    public void setLeft(Object... args) {
        this.left = (Float) args[0];
    }

    public float getTop(Object... args) {
        return this.top;
    }

    public void setTop(Object... args) {
        this.top = (Float) args[0];
    }

    public float getRight(Object... args) {
        return this.right;
    }

    public void setRight(Object... args) {
        this.right = (Float) args[0];
    }

    public float getBottom(Object... args) {
        return this.bottom;
    }

    public void setBottom(Object... args) {
        this.bottom = (Float) args[0];
    }
}
