/*
 * Wraps a BufferBuilder and forwards each call to it, unpacking boxed arguments from the Object
 * array in a fixed order. translate, setViewport, rotate, move, scale and applyScale get a
 * BufferBuilder back from the target. They install it through setTarget and return this proxy, so
 * calls can be chained and later calls go to the returned builder. The other methods act on the
 * current target and return its result or nothing.
 */
package mapped;

import java.nio.ByteBuffer;

public class RendererProxy {
    private BufferBuilder target;

    public RendererProxy(BufferBuilder target) {
        this.target = target;
    }

    public RendererProxy setTarget(Object[] args) {
        // Replaces the builder that every later call goes to. If this is null, every later
        // forwarding call throws NullPointerException.
        this.target = (BufferBuilder) args[0];
        return this;
    }

    public void setOffset(Object[] args) {
        // These arguments must be boxed Floats; a Double or Integer in their place throws
        // ClassCastException.
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        this.target.offset(new Object[]{x, y, z});
    }

    public void setIndex(Object[] args) {
        int index = (Integer) args[0];
        this.target.setIndex(new Object[]{index});
    }

    public ByteBuffer getBuffer(Object[] args) {
        return this.target.getBuffer(new Object[0]);
    }

    public void setScale(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        this.target.scale(new Object[]{x, y, z});
    }

    public int getCount(Object[] args) {
        return this.target.getCount(new Object[0]);
    }

    public void setPositionD(Object[] args) {
        // Unlike setOffset, this takes three boxed Doubles.
        double x = (Double) args[0];
        double y = (Double) args[1];
        double z = (Double) args[2];
        this.target.setPositionD(new Object[]{x, y, z});
    }

    public void setState(Object[] args) {
        BufferBuilder.State state = (BufferBuilder.State) args[0];
        this.target.setState(new Object[]{state});
    }

    public void reset(Object[] args) {
        this.target.reset(new Object[0]);
    }

    public RendererProxy translate(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        // The returned builder becomes the target even if it is a different object from the one
        // called.
        BufferBuilder translated = this.target.translate(new Object[]{x, y, z});
        return this.setTarget(new Object[]{translated});
    }

    public void clear(Object[] args) {
        this.target.clear(new Object[0]);
    }

    public void setSlot(Object[] args) {
        int slot = (Integer) args[0];
        // args[1] must be an Atlas2 and follows the boxed Integer slot.
        Atlas2 atlas = (Atlas2) args[1];
        this.target.setSlot(new Object[]{slot, atlas});
    }

    public RendererProxy setViewport(Object[] args) {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        int width = (Integer) args[2];
        // Four boxed Integers in the order x, y, width, height; the builder returned by the target
        // becomes the new target.
        int height = (Integer) args[3];
        BufferBuilder updated = this.target.setViewport(new Object[]{x, y, width, height});
        return this.setTarget(new Object[]{updated});
    }

    public void setRect(Object[] args) {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        int width = (Integer) args[2];
        int height = (Integer) args[3];
        // Takes the same four Integers as setViewport but leaves the current target in place.
        this.target.setRect(new Object[]{x, y, width, height});
    }

    public void setDoubleScale(Object[] args) {
        double x = (Double) args[0];
        double y = (Double) args[1];
        double z = (Double) args[2];
        // Takes the same three Doubles as applyScale but does not replace the target.
        this.target.setDoubleScale(new Object[]{x, y, z});
    }

    public void setColorIndexed(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        // The fourth argument is a boxed Integer following the three Floats; setColor below takes
        // the same shape.
        int value = (Integer) args[3];
        this.target.setColorIndexed(new Object[]{x, y, z, value});
    }

    public RendererProxy rotate(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        float w = (Float) args[3];
        BufferBuilder rotated = this.target.rotate(new Object[]{x, y, z, w});
        return this.setTarget(new Object[]{rotated});
    }

    public SlotWrapper getSnapshot(Object[] args) {
        // Each call wraps the target's snapshot in a new SlotWrapper.
        return new SlotWrapper(this.target.getSnapshot(new Object[0]));
    }

    public void setColor(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        int value = (Integer) args[3];
        this.target.setColor(new Object[]{x, y, z, value});
    }

    public RendererProxy move(Object[] args) {
        int x = (Integer) args[0];
        int y = (Integer) args[1];
        // Two boxed Integers; the builder returned by move replaces the target.
        BufferBuilder moved = this.target.move(new Object[]{x, y});
        return this.setTarget(new Object[]{moved});
    }

    public void setIndices(Object[] args) {
        int[] indices = (int[]) args[0];
        // The array is passed to the target as it is, without copying.
        this.target.setIndices(new Object[]{indices});
    }

    public RendererProxy scale(Object[] args) {
        double x = (Double) args[0];
        double y = (Double) args[1];
        // Takes only x and y as Doubles and calls scaleXY. This differs from setScale, which takes
        // three Floats and keeps the current target.
        BufferBuilder scaled = this.target.scaleXY(new Object[]{x, y});
        return this.setTarget(new Object[]{scaled});
    }

    public int getLength(Object[] args) {
        return this.target.getLength(new Object[0]);
    }

    public void pop(Object[] args) {
        this.target.pop(new Object[0]);
    }

    public RendererProxy applyScale(Object[] args) {
        double x = (Double) args[0];
        double y = (Double) args[1];
        double z = (Double) args[2];
        // Three Doubles, like setDoubleScale, but here the returned builder replaces the target.
        BufferBuilder scaled = this.target.applyScale(new Object[]{x, y, z});
        return this.setTarget(new Object[]{scaled});
    }

    public void applyTransform(Object[] args) {
        float x = (Float) args[0];
        float y = (Float) args[1];
        float z = (Float) args[2];
        this.target.applyTransform(new Object[]{x, y, z});
    }

    public void flush(Object[] args) {
        this.target.flush(new Object[0]);
    }
}
