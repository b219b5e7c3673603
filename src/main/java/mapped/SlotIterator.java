/*
 * Walks a Waypoint array with a cursor. advance moves index forward, and isDone reports when index
 * reaches size. computeBox and computeCurrentBox turn a waypoint into a position offset by an
 * entity's width. size starts as the array length but can be changed with setSize, which moves the
 * end used by isDone and peekLast.
 */
package mapped;

public class SlotIterator {
    private final Waypoint[] items;
    private int index;
    private int size;

    public SlotIterator(Waypoint[] items) {
        this.items = items;
        this.size = items.length;
    }

    public void advance(Object[] args) {
        this.index++;
    }

    public boolean isDone(Object[] args) {
        // index starts at 0, so an empty array reports done right away.
        return this.index >= this.size;
    }

    public Waypoint peekLast(Object[] args) {
        // Uses size, not the array length. After setSize the last item is items[size - 1], and
        // null comes back when size is 0 or less.
        return this.size > 0 ? this.items[this.size - 1] : null;
    }

    public Waypoint getItem(Object[] args) {
        int position = (Integer) args[0];
        // There is no bounds check: a position outside the array throws
        // ArrayIndexOutOfBoundsException.
        return this.items[position];
    }

    public int getSize(Object[] args) {
        return this.size;
    }

    public void setSize(Object[] args) {
        this.size = (Integer) args[0];
    }

    public int getIndex(Object[] args) {
        return this.index;
    }

    public void setIndex(Object[] args) {
        this.index = (Integer) args[0];
    }

    // Offsets x and z by half the entity's rounded-up width.
    public Vec3 computeBox(Object[] args) {
        Entity entity = (Entity) args[0];
        int position = (Integer) args[1];
        // The offset is half of (int)(width + 1). For width 0.6 that is (int)1.6 = 1, so the
        // offset is 0.5; for width 1.0 it is (int)2.0 = 2, so the offset is 1.0.
        double x = this.items[position].x + (int) (entity.width + 1.0F) * 0.5D;
        double y = this.items[position].y;
        double z = this.items[position].z + (int) (entity.width + 1.0F) * 0.5D;
        return new Vec3(x, y, z);
    }

    public Vec3 computeCurrentBox(Object[] args) {
        Entity entity = (Entity) args[0];
        // This should only be called while isDone is false; when index is at or past the array
        // length, the lookup throws.
        int current = this.index;
        return this.computeBox(new Object[]{entity, current});
    }

    public boolean matchesOther(Object[] args) {
        SlotIterator other = (SlotIterator) args[0];
        PathNavigator.refresh();
        return false;
    }

    public boolean matchesBox(Object[] args) {
        Vec3 box = (Vec3) args[0];
        this.peekLast(new Object[0]);
        return false;
    }

}
