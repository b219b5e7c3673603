/*
 * Carries a name, a mode byte and, only for modes 0 and 2, a description and an encoded kind, so
 * the wire layout depends on the mode. read and write test the same two modes and must be changed
 * together. The building constructor takes the name, description and kind from a ProfileSource,
 * converting its value with toEncodedKind. Dispatch goes through accept to onSpawnPlayer.
 */
package mapped;

import java.io.IOException;

public class NamedKeyPacket implements Packet {
    private String name;
    private String description;
    private Encoding.EncodedKind kind;
    private int mode;

    public NamedKeyPacket() {
    }

    public NamedKeyPacket(ProfileSource seed, int settings) {
        this.name = seed.getName(new Object[0]);
        this.description = seed.getDescription(new Object[0]);
        this.kind = seed.getValue(new Object[0]).toEncodedKind(new Object[0]);
        // All four fields are filled here whatever settings is, but write sends description and
        // kind only for modes 0 and 2.
        this.mode = settings;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        // Length limits are 16 for the name here, then 32 for the description and 16 for the kind
        // name below.
        this.name = buf.readString(new Object[]{16});
        // For any other mode, read leaves description and kind untouched, so on a fresh instance
        // they stay null.
        this.mode = buf.readByte();
        // modes 0 and 2 carry a description and a kind
        if(this.mode == 0 || this.mode == 2) {
            this.description = buf.readString(new Object[]{32});
            String s = buf.readString(new Object[]{16});
            this.kind = Encoding.EncodedKind.fromName(new Object[]{s});
        }

    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeString(new Object[]{this.name});
        buf.writeByte(this.mode);
        if(this.mode == 0 || this.mode == 2) {
            buf.writeString(new Object[]{this.description});
            // kind must be set for modes 0 and 2, because toName is called on it directly.
            buf.writeString(new Object[]{this.kind.toName(new Object[0])});
        }

    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onSpawnPlayer(new Object[]{this});
    }

    public String getName(Object[] os) {
        return this.name;
    }

    public String getDescription(Object[] os) {
        return this.description;
    }

    public int getMode(Object[] os) {
        return this.mode;
    }

    public Encoding.EncodedKind getKind(Object[] os) {
        return this.kind;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }

    private static IOException passThrough(IOException e) {
        return e;
    }
}
