// Stand-in for the game engine's login disconnect packet (server to client): the reason the login is refused.
package mapped;

public class LoginRefused implements Packet {
   private Component reason;

   public LoginRefused() {
   }

   public LoginRefused(Component reason) {
      this.reason = reason;
   }

   @Override
   public void read(Object[] args) {
      this.reason = ((PacketBuffer)args[0]).readComponent(new Object[0]);
   }

   @Override
   public void write(Object[] args) {
      ((PacketBuffer)args[0]).writeComponent(new Object[]{this.reason});
   }

   @Override
   public void handle(Object[] args) {
      ((InventoryListener)args[0]).handleOpen(new Object[]{this});
   }

   public Component getReason() {
      return this.reason;
   }
}
