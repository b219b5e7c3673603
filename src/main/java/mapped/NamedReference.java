package mapped;

import java.io.IOException;

import org.apache.commons.lang3.StringUtils;

/**
 * Wire layout: a string of at most 32767 chars, then a presence boolean, then a block position
 * when the boolean is true.
 */
public class NamedReference implements Packet {

    private String name;
    private BlockPos identifier;

    public NamedReference() {
    }

    public NamedReference(String name) {
        // Leaves the position null, so write sends false for the presence flag.
        this(name, (BlockPos) null);
    }

    public NamedReference(String name, BlockPos identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    @Override
    public void read(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        this.name = buffer.readString(new Object[]{32767});
        // The presence flag is consumed, and the position is read after it only when the flag is
        // set.
        if (buffer.readBoolean()) {
            this.identifier = buffer.readBlockPos(new Object[0]);
        } else {
            this.identifier = null;
        }
    }

    @Override
    public void write(Object[] args) throws IOException {
        PacketBuffer buffer = (PacketBuffer) args[0];
        // Truncating to 32767 keeps the string within the limit that read accepts.
        String s = StringUtils.substring(this.name, 0, 32767);
        buffer.writeString(new Object[]{s});
        buffer.writeBoolean(this.identifier != null);
        BlockPos pos = this.identifier;
        if (pos != null) {
            buffer.writeBlockPos(new Object[]{pos});
        }
    }

    public void visit(Object[] args) {
        ((WorldEventListener) args[0]).onEntityDamage(new Object[]{this});
    }

    public String getName(Object[] args) {
        return this.name;
    }

    public BlockPos getIdentifier(Object[] args) {
        return this.identifier;
    }

    @Override
    public void handle(Object[] args) {
        WorldEventListener listener = (WorldEventListener) args[0];
        this.visit(new Object[]{listener});
    }

    private static IOException identity(IOException exception) {
        return exception;
    }
}
