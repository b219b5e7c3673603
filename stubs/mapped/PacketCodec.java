// Stand-in for the game engine's server-list entry: name, address and what to do with the server's resource pack (ToggleState).
package mapped;

public class PacketCodec {
   public enum ToggleState {
      ENABLED, DISABLED, PROMPT
   }

   public final String name;
   public final String address;
   private ToggleState state = ToggleState.PROMPT;

   public PacketCodec(String name, String address) {
      this.name = name;
      this.address = address;
   }

   /** args[0]: the resource-pack answer to keep for this server. */
   public void setState(Object[] args) {
      this.state = (ToggleState)args[0];
   }

   public ToggleState getState(Object... args) {
      return this.state;
   }
}
