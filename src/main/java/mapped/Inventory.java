/*
 * Contract for an item-listing view with a label, title, description, priority and enabled state.
 * activate and deactivate toggle it, refresh updates it, and getItems returns a raw List. All
 * arguments arrive packed in Object arrays.
 */
package mapped;

import java.util.List;

public interface Inventory
{
    public Feature getTile(Object[] args);
    
    public String getLabel(Object[] args);
    
    public String getDescription(Object[] args);
    
    public boolean isEnabled(Object[] args);
    
    public int getPriority(Object[] args);
    
    public void activate(Object[] args);
    
    public void deactivate(Object[] args);
    
    public String getTitle(Object[] args);
    
    public List getItems(Object[] args);
    
    public void refresh(Object[] args);
    
    public BaseProperty getBounds(Object[] args);
    
    public InfoData getInfo(Object[] args);
}
