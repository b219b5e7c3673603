/*
 * Carries a block position, a one-byte flags value and a compound tag, in that wire order for both
 * read and write, and dispatches to ServerPacketListener.onCameraSet through handle and visit.
 */
package mapped;

import java.io.IOException;

public class RegistryEntry2 implements Packet {

    private BlockPos identifier;
    private int flags;
    private CompoundTag nbt;

    public RegistryEntry2() {
    }

    public RegistryEntry2(BlockPos identifier, int flags, CompoundTag nbt) {
        this.identifier = identifier;
        this.flags = flags;
        this.nbt = nbt;
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // The position comes first, so the tag is parsed only after both fixed-size fields.
        this.identifier = buffer.readBlockPos(new Object[0]);
        // Flags decode as an unsigned byte in 0..255.
        this.flags = buffer.readUnsignedByte();
        this.nbt = buffer.readCompoundTag(new Object[0]);
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        BlockPos pos = this.identifier;
        buffer.writeBlockPos(new Object[]{pos});
        // The cast keeps only the low eight bits: 200 is written as the byte -56 and read back as
        // 200, while 300 becomes 44.
        buffer.writeByte((byte) this.flags);
        CompoundTag nbt = this.nbt;
        buffer.writeCompoundTag(new Object[]{nbt});
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onCameraSet(new Object[]{this});
    }

    public BlockPos getIdentifier(Object[] args) {
        return this.identifier;
    }

    public int getFlags(Object[] args) {
        return this.flags;
    }

    public CompoundTag getNbt(Object[] args) {
        return this.nbt;
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
