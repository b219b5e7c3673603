/*
 * Sends an entity id as a fixed four-byte int and a signed type byte, then forwards to
 * handleTypedEntry. The receiver resolves the entity through a World it passes to getEntity.
 */
package mapped;

import java.io.IOException;

public class TypedEntry implements Packet {
   private int entityId;
   private byte type;

   public TypedEntry() {
   }

   public TypedEntry(Entity entity, byte type) {
      this.entityId = entity.getEntityId(new Object[0]);
      this.type = type;
   }

   /**
    * Unlike ObjectRef, the id here is a fixed-width int rather than a variable-length one, so the
    * two encodings are not interchangeable. The type arrives signed, from -128 to 127.
    */
   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.entityId = buffer.readInt();
      this.type = buffer.readByte();
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeInt(this.entityId);
      buffer.writeByte(this.type);
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleTypedEntry(new Object[]{this});
   }

   /**
    * Returns whatever the world's lookup yields for the stored id, with no cast or check applied.
    */
   public Entity getEntity(Object[] args) {
      World world = (World)args[0];
      return world.getEntityById(new Object[]{this.entityId});
   }

   public byte getType(Object[] args) {
      return this.type;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
