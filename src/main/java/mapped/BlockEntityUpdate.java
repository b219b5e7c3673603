/*
 * Moves an integer and a compound tag between a PacketBuffer and a ServerPacketListener. read and
 * write handle the two fields in the same fixed order, and handle sends the packet through visit
 * to the listener's prepare callback. getPosition treats the same integer as an entity id and
 * looks it up in a World.
 */
package mapped;

import java.io.IOException;

public class BlockEntityUpdate implements Packet {

    private int action;
    private CompoundTag nbt;

    public BlockEntityUpdate() {
    }

    public BlockEntityUpdate(int action, CompoundTag nbt) {
        this.action = action;
        this.nbt = nbt;
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // The varint must be read before the tag, which is the order write sends them; reading
        // them the other way round misaligns the stream.
        this.action = buffer.readVarInt(new Object[0]);
        this.nbt = buffer.readCompoundTag(new Object[0]);
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        int action = this.action;
        buffer.writeVarInt(new Object[]{action});
        CompoundTag nbt = this.nbt;
        buffer.writeCompoundTag(new Object[]{nbt});
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).prepare(new Object[]{this});
    }

    public CompoundTag getNbt(Object[] args) {
        return this.nbt;
    }

    public Entity getPosition(Object[] args) {
        World world = (World) args[0];
        int action = this.action;
        return world.getEntityById(new Object[]{action});
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
