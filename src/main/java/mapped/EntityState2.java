/*
 * Serializes an entity id, a short code and a boolean in a fixed three-field layout, and passes
 * the decoded packet to ServerPacketListener.onWeatherChange through handle and visit.
 */
package mapped;

import java.io.IOException;

public class EntityState2 implements Packet {

    private int entityId;
    private short code;
    private boolean active;

    public EntityState2() {
    }

    public EntityState2(int entityId, short code, boolean active) {
        this.entityId = entityId;
        this.code = code;
        this.active = active;
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onWeatherChange(new Object[]{this});
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // The id is read as an unsigned byte, so a decoded id always lies in 0..255, even though
        // the constructor accepts any int.
        this.entityId = buffer.readUnsignedByte();
        // The code and the flag follow in the same order write uses: short first, then boolean.
        this.code = buffer.readShort();
        this.active = buffer.readBoolean();
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        buffer.writeByte(this.entityId);
        buffer.writeShort(this.code);
        buffer.writeBoolean(this.active);
    }

    public int getEntityId(Object[] args) {
        return this.entityId;
    }

    public short getCode(Object[] args) {
        return this.code;
    }

    public boolean isActive(Object[] args) {
        return this.active;
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
