/*
 * Supplies a collection and an inventory through argument-array methods.
 */
package mapped;

import java.util.Collection;

public interface ResourceSource2 {
   Collection getCollection(Object[] args);

   Inventory getInventory(Object[] args);
}
