/*
 * Plain mutable holder of three int coordinates, set by the constructor and open to direct writes.
 */
package mapped;

public class Vec3i
{
    public int x;
    public int y;
    public int z;
    
    public Vec3i(final int x, final int y, final int z) {
        super();
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
