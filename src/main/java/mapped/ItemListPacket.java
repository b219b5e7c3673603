/*
 * Carries a varint id and a list of entries that ListCodec produces and parses. The constructor
 * chooses between the codec's full entry list and its dirty entries. write hands the list to
 * ListCodec.writeEntries after the id, and handle dispatches to
 * ServerPacketListener.onDestroyEntities.
 */
package mapped;

import java.io.IOException;
import java.util.List;

public class ItemListPacket implements Packet {

    private int id;
    private List items;

    public ItemListPacket() {
    }

    public ItemListPacket(int id, ListCodec codec, boolean all) {
        String pooled = StringPool.next();
        this.id = id;
        // With all true the list comes from getAllEntries; otherwise it comes from getDirtyEntries
        // instead.
        this.items = all ? codec.getAllEntries(new Object[0]) : codec.getDirtyEntries(new Object[0]);
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.id = buffer.readVarInt(new Object[0]);
        // Entries are parsed only after the id, mirroring write.
        this.items = ListCodec.readEntries(new Object[]{buffer});
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        int id = this.id;
        buffer.writeVarInt(new Object[]{id});
        List items = this.items;
        ListCodec.writeEntries(new Object[]{items, buffer});
    }

    public void visit(Object[] args) {
        ((ServerPacketListener) args[0]).onDestroyEntities(new Object[]{this});
    }

    public List getItems(Object[] args) {
        return this.items;
    }

    public int getId(Object[] args) {
        return this.id;
    }

    @Override
    public void handle(Object[] args) {
        ServerPacketListener listener = (ServerPacketListener) args[0];
        this.visit(new Object[]{listener});
    }
}
