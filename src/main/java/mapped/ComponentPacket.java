package mapped;

import java.io.IOException;

/**
 * Packet carrying one BlockPos: read and write move it through PacketBuffer's block position
 * codec, and handle routes the packet through dispatch to the listener's onLoginSuccess callback.
 */
public class ComponentPacket implements Packet {
   private BlockPos components;

   /**
    * Constructor for the decode path; the position stays null until read fills it.
    */
   public ComponentPacket() {
   }

   public ComponentPacket(BlockPos components) {
      this.components = components;
   }

   @Override
   public void read(Object[] args) throws IOException {
      this.components = ((PacketBuffer)args[0]).readBlockPos(new Object[0]);
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      BlockPos components = this.components;
      buffer.writeBlockPos(new Object[]{components});
   }

   public void dispatch(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      listener.onLoginSuccess(new Object[]{this});
   }

   public BlockPos getComponents(Object[] args) {
      return this.components;
   }

   @Override
   public void handle(Object[] args) {
      ServerPacketListener listener = (ServerPacketListener)args[0];
      this.dispatch(new Object[]{listener});
   }
}
