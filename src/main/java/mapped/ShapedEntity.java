/*
 * Container that is also a named pathable and holds a Shape that can be read, replaced and tested
 * for content.
 */
package mapped;

public interface ShapedEntity extends Container2, NamedPathable
{
    boolean hasActiveShape(Object[] args);
    
    void setShape(Object[] args);
    
    Shape getShape(Object[] args);
}
