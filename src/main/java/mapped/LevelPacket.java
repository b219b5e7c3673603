/*
 * Sends an entity reference as its id plus one signed level byte, and lets a receiver turn the id
 * back into an entity through resolve; dispatch goes through accept to onSpawnMob.
 */
package mapped;

import java.io.IOException;

public class LevelPacket implements Packet {
    private int key;
    private byte level;

    public LevelPacket() {
    }

    public LevelPacket(Entity timer, byte limit) {
        // Only the id is kept, so the entity object itself never travels; resolve must be given a
        // World to look it up again.
        this.key = timer.getId(new Object[0]);
        this.level = limit;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.key = buf.readVarInt(new Object[0]);
        this.level = buf.readByte();
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeVarInt(new Object[]{this.key});
        buf.writeByte(this.level);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onSpawnMob(new Object[]{this});
    }

    public Entity resolve(Object[] os) {
        World world = (World) os[0];
        // The lookup runs on each call, so the answer reflects the world at that moment, not at
        // the time the packet was built.
        return world.getEntityById(new Object[]{this.key});
    }

    public byte getLevel(Object[] os) {
        return this.level;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
