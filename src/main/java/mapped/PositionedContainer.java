/*
 * Container that also reports its world and an x, y, z offset as doubles.
 */
package mapped;

public interface PositionedContainer extends Container2
{
    World getWorldRef(Object[] args);
    
    double getOffsetX(Object[] args);
    
    double getOffsetY(Object[] args);
    
    double getOffsetZ(Object[] args);
}
