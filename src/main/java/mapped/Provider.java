/*
 * Contract for objects that expose a string key and an owning Entity.
 */
package mapped;

public interface Provider {
   String getKey(Object[] params);

   Entity getOwner(Object[] params);
}
