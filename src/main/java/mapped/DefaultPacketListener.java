/*
 * Implements the four network callbacks for a Minecraft owner, but only onPacket acts: it forwards
 * the received stack and slot to the owner's sender, while the other callbacks just cast their
 * arguments. A static flag is set to true when the class is initialized, and isReady reports true
 * without depending on that flag.
 */
package mapped;

import java.util.List;

public class DefaultPacketListener implements NetworkListener {
   private final Minecraft owner;
   private static boolean initialized;

   public DefaultPacketListener(Minecraft owner) {
      this.owner = owner;
   }

   @Override
   public void onJoin(Object[] args) {
      Bootstrap bootstrap = (Bootstrap)args[0];
      List entries = (List)args[1];
   }

   @Override
   public void onPacket(Object[] args) {
      Bootstrap bootstrap = (Bootstrap)args[0];
      // Unboxing cast: a null or non-Integer second argument throws before anything is sent.
      int slot = (Integer)args[1];
      ItemStack2 stack = (ItemStack2)args[2];
      // Order is swapped on the way out: the sender gets the stack first, then the slot index.
      this.owner.sender.send(new Object[]{stack, slot});
   }

   @Override
   public void onStatus(Object[] args) {
      Bootstrap bootstrap = (Bootstrap)args[0];
      ((Integer)args[1]).intValue();
      ((Integer)args[2]).intValue();
   }

   @Override
   public void onDisconnect(Object[] args) {
      Bootstrap bootstrap = (Bootstrap)args[0];
      Container2 container = (Container2)args[1];
   }

   public static void setInitialized(boolean value) {
      initialized = value;
   }

   public static boolean isInitialized() {
      return initialized;
   }

   public static boolean isReady() {
      isInitialized();
      return true;
   }

   static {
      if (!isInitialized()) {
         setInitialized(true);
      }
   }
}
