/*
 * Mutable holder of a 2D offset and an angle, all starting at zero.
 */
package mapped;

public class Offset
{
    public double offsetX;
    public double offsetY;
    public double angle;
    
    public Offset() {
        this.angle = 0.0;
        this.offsetX = 0.0;
        this.offsetY = 0.0;
    }
}
