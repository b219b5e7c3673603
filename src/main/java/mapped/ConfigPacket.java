/*
 * Packet carrying an int index, a Kind, a Facing and a Tier. Kind and Facing travel as
 * unsigned-byte ids and the Tier as its name, read back with a 16-character limit; handle passes
 * the packet to the listener's onSpawnObject. read and write must keep the same field order: int,
 * mode id, type id, source name.
 */
package mapped;

import java.io.IOException;

public class ConfigPacket implements Packet {
   private int index;
   private Kind mode;
   private FacingTypes.Facing type;
   private Tier source;

   public ConfigPacket() {
   }

   /**
    * Parameter order differs from the wire order: source comes before type here but is last on the
    * wire.
    */
   public ConfigPacket(int index, Kind mode, Tier source, FacingTypes.Facing type) {
      this.index = index;
      this.mode = mode;
      this.type = type;
      this.source = source;
   }

   public void dispatch(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      listener.onSpawnObject(new Object[]{this});
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.index = buffer.readInt();
      // readUnsignedByte yields 0 to 255, widened to int for the id lookup.
      short modeId = buffer.readUnsignedByte();
      this.mode = Kind.byId(new Object[]{(int)modeId});
      short typeId = buffer.readUnsignedByte();
      this.type = FacingTypes.Facing.byId(new Object[]{(int)typeId});
      String sourceName = buffer.readString(new Object[]{16});
      this.source = Tier.byName(new Object[]{sourceName});
      // An unknown tier name falls back to Tier.DEFAULT rather than leaving the field null.
      if (this.source == null) {
         this.source = Tier.DEFAULT;
      }
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeInt(this.index);
      buffer.writeByte(this.mode.getId(new Object[0]));
      buffer.writeByte(this.type.getId(new Object[0]));
      String sourceName = this.source.getName(new Object[0]);
      buffer.writeString(new Object[]{sourceName});
   }

   public int getIndex(Object[] args) {
      return this.index;
   }

   public Kind getMode(Object[] args) {
      return this.mode;
   }

   public FacingTypes.Facing getType(Object[] args) {
      return this.type;
   }

   public Tier getSource(Object[] args) {
      return this.source;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.dispatch(new Object[]{listener});
   }

   private static IOException unwrap(IOException ex) {
      return ex;
   }
}
