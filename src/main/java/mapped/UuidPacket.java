/*
 * Holds a 128-bit value as two longs, high and low, written and read as two raw longs with no
 * transformation. The building constructor negates low before storing it and swaps a zero result
 * for FALLBACK_LOW, while read stores whatever arrives as is. Dispatch goes through accept to
 * onEncryption.
 */
package mapped;

import java.io.IOException;

public class UuidPacket implements Packet {
    private long high;
    private long low;
    private static final long FALLBACK_LOW;

    public UuidPacket() {
    }

    public UuidPacket(final long high, final long low, final boolean inTrial) {
        this.high = high;
        this.low = low;
        // the low part is sent negated; zero is replaced by the fallback value
        this.low = -this.low;
        // Example: a low of 5 is stored as -5; Long.MIN_VALUE negates to itself, and only an input
        // of 0 reaches the fallback.
        if (this.low == 0L) {
            this.low = UuidPacket.FALLBACK_LOW;
        }
    }

    @Override
    public void read(final Object[] os) throws IOException {
        final PacketBuffer packetBuffer = (PacketBuffer) os[0];
        this.high = packetBuffer.readLong();
        this.low = packetBuffer.readLong();
    }
    
    @Override
    public void write(final Object[] os) throws IOException {
        final PacketBuffer packetBuffer = (PacketBuffer) os[0];
        packetBuffer.writeLong(this.high);
        packetBuffer.writeLong(this.low);
    }
    
    public void accept(final Object[] os) {
        ((ServerPacketListener) os[0]).onEncryption(new Object[]{this});
    }
    
    public long getHigh(final Object[] os) {
        return this.high;
    }
    
    public long getLow(final Object[] os) {
        return this.low;
    }
    
    @Override
    public void handle(final Object[] os) {
        final ServerPacketListener serverPacketListener = (ServerPacketListener) os[0];
        this.accept(new Object[]{serverPacketListener});
    }
    
    static {
        // Computed once when the class loads; this is the value used in place of a zero low part.
        FALLBACK_LOW = (0x9C107D5583DBE66DL ^ 0x63EF82AA7C241992L);
    }
}
