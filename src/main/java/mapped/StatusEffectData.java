/*
 * Carries one status effect: a varint effect id, level and flags bytes, a varint duration and a
 * visibility byte, in that order on the wire. The PacketReader constructor narrows the reader's
 * values into these fields, read and write mirror each other, and handle dispatches to
 * ServerPacketListener.onCustomPayload through visit.
 */
package mapped;

import java.io.IOException;

public class StatusEffectData implements Packet {

    private int effectId;
    private byte level;
    private byte flags;
    private int duration;
    private byte visible;
    private static final long xorKey;

    public StatusEffectData() {
    }

    public StatusEffectData(int effectId, PacketReader reader) {
        this.effectId = effectId;
        // Masking with 255 keeps the low eight bits before the byte cast, so a level of 256 is
        // stored as 0 and 255 as -1.
        this.level = (byte) (reader.getLevel(new Object[0]) & 255);
        String pooled = StringPool.next();
        this.flags = (byte) (reader.getFlags(new Object[0]) & 255);
        // durations above 32767 are capped
        if (reader.getDuration(new Object[0]) > 32767) {
            // In that case the stored duration is the static constant cast to int, not the
            // reader's value. The reader's duration is fetched twice, once for the test and again
            // in the other branch.
            this.duration = (int) xorKey;
        } else {
            this.duration = reader.getDuration(new Object[0]);
        }
        // Visibility is kept as 1 or 0, and isVisible treats any nonzero byte as true.
        this.visible = (byte) (reader.isVisible(new Object[0]) ? 1 : 0);
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.effectId = buffer.readVarInt(new Object[0]);
        this.level = buffer.readByte();
        this.flags = buffer.readByte();
        this.duration = buffer.readVarInt(new Object[0]);
        this.visible = buffer.readByte();
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        int effectId = this.effectId;
        buffer.writeVarInt(new Object[]{effectId});
        buffer.writeByte(this.level);
        buffer.writeByte(this.flags);
        int duration = this.duration;
        buffer.writeVarInt(new Object[]{duration});
        buffer.writeByte(this.visible);
    }

    public boolean isInfinite(Object[] args) {
        // Only a duration of exactly 32767 counts as infinite; every other value does not,
        // including larger decoded ones.
        return this.duration == 32767;
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onCustomPayload(new Object[]{this});
    }

    public int getEffectId(Object[] args) {
        return this.effectId;
    }

    public byte getLevel(Object[] args) {
        return this.level;
    }

    public byte getFlags(Object[] args) {
        return this.flags;
    }

    public int getDuration(Object[] args) {
        return this.duration;
    }

    public boolean isVisible(Object[] args) {
        return this.visible != 0;
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }

    static {
        xorKey = 0x6DD204B450A3B224L ^ 0x4D3C99D650A3CDDBL;
    }
}
