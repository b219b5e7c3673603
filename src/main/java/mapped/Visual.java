/*
 * Requires a width, a height and a bounds Component from each implementor.
 */
package mapped;

public interface Visual
{
    float getWidth();
    
    float getHeight();
    
    Component getBounds();
}
