/*
 * Pairs a Kind with an active flag, but only the Kind goes over the wire, as a short id that
 * Kind.fromId resolves. handle passes the packet through visit to the listener's onTypedFlag.
 */
package mapped;

import java.io.IOException;

public class TypedFlag implements Packet {
   private Kind kind;
   /**
    * Only the two-argument constructor sets this. read leaves it untouched, so a packet built
    * empty and then filled by read reports false.
    */
   private boolean active;

   @Override
   public void read(Object[] args) throws IOException {
      short kindId = ((PacketBuffer)args[0]).readShort();
      Object[] kindArgs = new Object[]{(int)kindId};
      this.kind = Kind.fromId(kindArgs);
   }

   public void visit(Object[] args) {
      Object[] handlerArgs = new Object[]{this};
      ((ServerPacketListener)args[0]).onTypedFlag(handlerArgs);
   }

   public boolean isActive(Object[] args) {
      return this.active;
   }

   /**
    * kind must be non-null here, because its id is taken with getId; active is not written.
    */
   @Override
   public void write(Object[] args) throws IOException {
      ((PacketBuffer)args[0]).writeShort(this.kind.getId(new Object[0]));
   }

   public Kind getKind(Object[] args) {
      return this.kind;
   }

   @Override
   public void handle(Object[] args) {
      Object[] visitArgs = new Object[]{(ServerPacketListener)args[0]};
      this.visit(visitArgs);
   }

   public TypedFlag(Kind kind, boolean active) {
      this.kind = kind;
      this.active = active;
   }

   public TypedFlag() {
   }
}
