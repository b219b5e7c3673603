/*
 * Carries one int, sent as a VarInt. The Entity constructor fills it with that entity's id, and
 * createPacket looks the value up again in a given World. handle passes the packet through visit
 * to the listener's onSound.
 */
package mapped;

import java.io.IOException;

public class IntValueHolder implements Packet {
   public int value;

   public void visit(Object[] args) {
      Object[] handlerArgs = new Object[]{this};
      ((ServerPacketListener)args[0]).onSound(handlerArgs);
   }

   @Override
   public void read(Object[] args) throws IOException {
      this.value = ((PacketBuffer)args[0]).readVarInt(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      int value = this.value;
      ((PacketBuffer)args[0]).writeVarInt(new Object[]{value});
   }

   /**
    * args[0] must be the World. The stored value is passed unchanged as the id to look up, and the
    * lookup result is returned as is.
    */
   public Entity createPacket(Object[] args) {
      World world = (World)args[0];
      int entityId = this.value;
      return world.getEntityByID(new Object[]{entityId});
   }

   @Override
   public void handle(Object[] args) {
      Object[] visitArgs = new Object[]{(ServerPacketListener)args[0]};
      this.visit(visitArgs);
   }

   public IntValueHolder() {
   }

   public IntValueHolder(Entity entity) {
      this.value = entity.getId(new Object[0]);
   }
}
