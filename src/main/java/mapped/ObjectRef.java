/*
 * Sends an entity id as a variable-length int followed by a block position, and process hands the
 * instance to handleObjectRef. The receiver turns the id back into a player through getPlayer,
 * looking it up in a World it supplies.
 */
package mapped;

import java.io.IOException;

public class ObjectRef implements Packet {
   private int entityId;
   private BlockPos pos;

   public ObjectRef() {
   }

   /**
    * Only the player's entity id is kept, so the player must be looked up again through getPlayer
    * on the receiving side.
    */
   public ObjectRef(Player2 player, BlockPos pos) {
      this.entityId = player.getEntityId(new Object[0]);
      this.pos = pos;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.entityId = buffer.readVarInt(new Object[0]);
      this.pos = buffer.readBlockPos(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeVarInt(new Object[]{this.entityId});
      buffer.writeBlockPos(new Object[]{this.pos});
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleObjectRef(new Object[]{this});
   }

   public Player2 getPlayer(Object[] args) {
      World world = (World)args[0];
      // A null lookup result passes the cast as null, while an entity that is not a Player2 throws
      // ClassCastException.
      return (Player2)world.getEntityById(new Object[]{this.entityId});
   }

   public BlockPos getPos(Object[] args) {
      return this.pos;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.process(new Object[]{listener});
   }
}
