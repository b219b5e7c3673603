/*
 * Supplies a size, an item list, a slot list and a tag map on request.
 */
package mapped;

import java.util.List;
import java.util.Map;

public interface ItemSource {
   int getSize(Object[] args);

   List getItems(Object[] args);

   List getSlots(Object[] args);

   Map getTags(Object[] args);
}
