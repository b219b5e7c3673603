/*
 * Adds and removes listeners on the event bus obtained from the Minecraft instance that was
 * captured when the registry was created.
 */
package mapped;

public final class ListenerRegistry {
   /**
    * Taken once at construction, so every later register and unregister call goes through this
    * same instance.
    */
   private final Minecraft eventBus = Minecraft.getInstance(new Object[0]);
   private static int initFlag;

   public void register(Object[] args) {
      Packet listener = (Packet)args[0];
      this.eventBus.getEventBus(new Object[0]).register(listener);
   }

   public void unregister(Object[] args) {
      Packet listener = (Packet)args[0];
      this.eventBus.getEventBus(new Object[0]).unregister(new Object[]{listener});
   }

   public static void setInitFlag(int flag) {
      initFlag = flag;
   }

   public static int getInitFlag() {
      return initFlag;
   }

   public static int getRevision() {
      getInitFlag();
      // Returns the constant 17 whatever value the flag holds.
      return 17;
   }

   static {
      if (getInitFlag() != 0) {
         setInitFlag(120);
      }
   }
}
