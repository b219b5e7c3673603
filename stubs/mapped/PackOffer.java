// Stand-in for the game engine's resource-pack offer packet (server to client): the pack's url and hash.
package mapped;

public class PackOffer implements Packet {
   private String url;
   private String hash;

   public PackOffer() {
   }

   /**
    * The game's packet rejects a hash over 40 characters; this stub stores any.
    */
   public PackOffer(String url, String hash) {
      this.url = url;
      this.hash = hash;
   }

   @Override
   public void read(Object[] args) {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.url = buffer.readString(new Object[]{32767});
      this.hash = buffer.readString(new Object[]{40});
   }

   @Override
   public void write(Object[] args) {
      ((PacketBuffer)args[0]).writeString(new Object[]{this.url}).writeString(new Object[]{this.hash});
   }

   @Override
   public void handle(Object[] args) {
      ((ServerPacketListener)args[0]).onResourcePack(new Object[]{this});
   }

   public String getUrl() {
      return this.url;
   }

   public String getHash() {
      return this.hash;
   }
}
