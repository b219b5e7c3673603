/*
 * Declares a container contract that reports contents and state, exposes primary and secondary
 * slots and a slot position, and changes state by marking dirty, resetting or clearing. Every
 * method takes its inputs as an Object array.
 */
package mapped;

import java.util.List;

public interface Container {
   String getLabel(Object[] args);

   int getCount(Object[] args);

   List getItems(Object[] args);

   Slot getSecondary(Object[] args);

   boolean isFull(Object[] args);

   BlockPos getSlotInfo(Object[] args);

   boolean isEmpty(Object[] args);

   void markDirty(Object[] args);

   boolean canOpen(Object[] args);

   void reset(Object[] args);

   boolean isReady(Object[] args);

   Slot getPrimary(Object[] args);

   void clear(Object[] args);

   boolean canClose(Object[] args);
}
