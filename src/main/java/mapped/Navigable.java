/*
 * Minimal contract for an object with a display name that may be navigable and can build a
 * navigator Component.
 */
package mapped;

public interface Navigable
{
    String getDisplayName(Object[] args);
    
    boolean canNavigate(Object[] args);
    
    Component createNavigator(Object[] args);
}
