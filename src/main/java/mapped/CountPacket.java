/*
 * Carries an entity id and a count, writing the id as a varint and the count as one byte that read
 * takes back unsigned; handle routes the packet through accept to the listener's onEntityCount.
 */
package mapped;

import java.io.IOException;

public class CountPacket implements Packet {
    private int entityId;
    private int count;

    public CountPacket() {
    }

    public CountPacket(int entity, PacketReader data) {
        this.entityId = entity;
        // The count comes from the reader's readId and must fit the single byte that write sends.
        this.count = data.readId(new Object[0]);
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.entityId = buf.readVarInt(new Object[0]);
        this.count = buf.readUnsignedByte();
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeVarInt(new Object[]{this.entityId});
        buf.writeByte(this.count);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onEntityCount(new Object[]{this});
    }

    public int getEntityId(Object[] os) {
        return this.entityId;
    }

    public int getCount(Object[] os) {
        return this.count;
    }

    @Override
    public void handle(Object[] os) {
        // handle only casts and forwards to accept, so a listener of another type fails with
        // ClassCastException.
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
