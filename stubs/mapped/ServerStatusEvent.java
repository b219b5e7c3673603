// Stand-in for the game engine's resource-pack status packet (client to server): the pack's hash and how loading it went.
package mapped;

import java.io.IOException;

public class ServerStatusEvent implements Packet {
   public enum ServerStatus {
      SUCCEEDED, DISCONNECTED, FAILED, CONNECTING
   }

   private String hash;
   private ServerStatus status;

   public ServerStatusEvent() {
   }

   public ServerStatusEvent(String hash, ServerStatus status) {
      this.hash = hash.length() > 40 ? hash.substring(0, 40) : hash;
      this.status = status;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.hash = buffer.readString(new Object[]{40});
      this.status = ServerStatus.values()[buffer.readVarInt(new Object[0])];
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeString(new Object[]{this.hash});
      buffer.writeVarInt(new Object[]{this.status.ordinal()});
   }

   @Override
   public void handle(Object[] args) {
      ((BaseListener)args[0]).onEvent(new Object[]{this});
   }

   public String getHash(Object... args) {
      return this.hash;
   }

   public ServerStatus getStatus(Object... args) {
      return this.status;
   }
}
