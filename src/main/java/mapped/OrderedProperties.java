/*
 * A Properties table that also records the order in which keys were first put, so keySet and keys
 * walk the keys in that order.
 */
package mapped;

import java.util.Collections;
import java.util.Enumeration;
import java.util.LinkedHashSet;
import java.util.Properties;
import java.util.Set;

public class OrderedProperties extends Properties {
   private Set insertionOrder = new LinkedHashSet();

   public OrderedProperties() {
   }

   @Override
   public synchronized Object put(Object key, Object value) {
      // Putting an existing key again keeps its first position, because LinkedHashSet does not
      // reorder on re-add.
      this.insertionOrder.add(key);
      return super.put(key, value);
   }

   @Override
   public Set keySet() {
      Set onlyExisting = super.keySet();
      // Keys that left the table without passing through put are pruned here before the view is
      // returned.
      this.insertionOrder.retainAll(onlyExisting);
      return Collections.unmodifiableSet(this.insertionOrder);
   }

   @Override
   public synchronized Enumeration keys() {
      return Collections.enumeration(this.keySet());
   }
}
