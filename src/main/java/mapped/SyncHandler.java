/*
 * Handler whose slot, entry and progress callbacks only unbox their arguments. Wrong or null
 * argument types throw, and otherwise nothing changes.
 */
package mapped;

public final class SyncHandler implements Handler {

   /**
    * Set to null in the static initializer and never reassigned.
    */
   private static final Minecraft sharedStore;
   private final HandlerSource source;

   @Override
   public void onSetSlot(Object[] params) {
      ((Integer)params[0]).intValue();
      ((Integer)params[1]).intValue();
      ((Integer)params[2]).intValue();
   }

   @Override
   public void onUpdateEntry(Object[] params) {
      ((Integer)params[0]).intValue();
      ((Integer)params[1]).intValue();
      ((Integer)params[2]).intValue();
   }

   @Override
   public void onProgress(Object[] params) {
      ((Integer)params[0]).intValue();
      ((Integer)params[1]).intValue();
      ((Float)params[2]).floatValue();
      new ScaledResolution(Minecraft.getInstance(new Object[0]));
   }

   public SyncHandler(HandlerSource source) {
      // Construction calls ContainerBase.nextId and requires that Entity is not locked.
      ContainerBase.nextId();
      this.source = source;
      Entity.require(!Entity.isLocked());
   }

   static {
      sharedStore = null;
   }
}
