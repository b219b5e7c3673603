// Stand-in for the engine's movable block position (a BlockPos that can be moved in place), with an extra int given at construction.
package mapped;

public class Cuboid extends BlockPos {
    private final int extent;

    public Cuboid(int x, int y, int z) {
        this(x, y, z, 0);
    }

    public Cuboid(int x, int y, int z, int extent) {
        super(x, y, z);
        this.extent = extent;
    }

    /** x, y, z: moves this position in place. */
    public Cuboid setPosition(Object[] args) {
        this.x = (Integer) args[0];
        this.y = (Integer) args[1];
        this.z = (Integer) args[2];
        return this;
    }
}
