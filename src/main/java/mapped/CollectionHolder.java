/*
 * Wraps a collection and hands back the same reference, not a copy.
 */
package mapped;

import java.util.Collection;

public class CollectionHolder implements Marker {
   private final Collection values;

   public CollectionHolder(Collection values) {
      this.values = values;
   }

   public Collection getValues(Object[] args) {
      return this.values;
   }
}
