package mapped;

/**
 * Read-only view over ItemStack2 entries: first, last, size, validity and the full array.
 */
public interface PathSource {
   ItemStack2 getLast(Object[] args);

   int getSize(Object[] args);

   ItemStack2 getFirst(Object[] args);

   boolean isValid(Object[] args);

   ItemStack2[] getAll(Object[] args);
}
