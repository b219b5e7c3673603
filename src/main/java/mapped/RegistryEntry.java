/*
 * Sends a block position plus a DataSource2 reduced to its numeric id in BlockState.idRegistry.
 * read maps the id back through the same registry, so both ends need identical registry contents
 * for the value to survive. The constructor fetches the data from the world at the given position.
 */
package mapped;

import java.io.IOException;

public class RegistryEntry implements Packet {
   private BlockPos pos;
   private DataSource2 data;

   public RegistryEntry() {
   }

   public RegistryEntry(World world, BlockPos pos) {
      this.pos = pos;
      this.data = world.getDataSourceAt(new Object[]{pos});
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.pos = buffer.readBlockPos(new Object[0]);
      IdRegistry registry = BlockState.idRegistry;
      int id = buffer.readVarInt(new Object[0]);
      // The id that getId produced on the sending side is resolved here with getById, and the
      // result is cast to DataSource2.
      this.data = (DataSource2)registry.getById(new Object[]{id});
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeBlockPos(new Object[]{this.pos});
      IdRegistry registry = BlockState.idRegistry;
      // The data is reduced to its registry id and sent as a variable-length int, the form read
      // expects.
      int id = registry.getId(new Object[]{this.data});
      buffer.writeVarInt(new Object[]{id});
   }

   public void process(Object[] args) {
      ((ServerPacketListener)args[0]).handleRegistryEntry(new Object[]{this});
   }

   public DataSource2 getData(Object[] args) {
      return this.data;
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
