/*
 * Resource contract: reload, fetch one CompoundTag entry, and list names as a String array.
 */
package mapped;

public interface ResourceHandler {
   void reload(Object[] args);

   CompoundTag getEntry(Object[] args);

   String[] listNames(Object[] args);
}
