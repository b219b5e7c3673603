/*
 * Abstract container that declares the Handler callbacks and onClose as abstract, so each concrete
 * subclass must implement them.
 */
package mapped;

import java.util.LinkedList;
import java.util.List;

public abstract class AbstractSyncHandler extends BaseContainer implements Handler {

   protected final List pending = new LinkedList();

   @Override
   public abstract void onSetSlot(Object[] params);

   @Override
   public abstract void onProgress(Object[] params);

   @Override
   public abstract void onUpdateEntry(Object[] params);

   @Override
   public abstract void onClose(Object[] params);

   public AbstractSyncHandler() {
      BaseMob.createName();
      // Construction requires that Entity is not locked.
      Entity.require(!Entity.isLocked());
   }
}
