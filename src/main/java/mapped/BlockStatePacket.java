/*
 * Holds one entity id with a facing, a hidden flag, a signed tick byte, a shape, a variant, a tier
 * and a locked flag, and moves them to and from a PacketBuffer in one fixed order that read and
 * write share. The facing and the hidden flag travel packed into one unsigned byte, and the tier
 * travels by its name, falling back to Tier.DEFAULT when the name is not recognised. handle casts
 * its argument to ServerPacketListener and goes through accept, which passes this packet to
 * onTitleShow.
 */
package mapped;

import java.io.IOException;

public class BlockStatePacket implements Packet {
    private int entityId;
    private boolean hidden;
    private Orientation.Facing kind;
    private int ticks;
    private Kind shape;
    private int variant;
    private Tier tier;
    private boolean locked;

    public BlockStatePacket() {
    }

    /**
     * Argument order differs from field order: the fourth argument, positionId, becomes ticks and
     * the fifth becomes shape.
     */
    public BlockStatePacket(int entity, Orientation.Facing kind, boolean hidden, int positionId, Kind kind1, int variant, Tier tier, boolean locked) {
        this.entityId = entity;
        this.ticks = positionId;
        this.shape = kind1;
        this.kind = kind;
        this.variant = variant;
        this.hidden = hidden;
        this.tier = tier;
        this.locked = locked;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.entityId = buf.readInt();
        // Example: a byte of 11 sets hidden (11 & 8 is 8) and gives facing id 3, since 11 & -9
        // clears only the 8 bit.
        int i = buf.readUnsignedByte();
        // bit 8 carries the hidden flag, the remaining bits the facing id
        this.hidden = (i & 8) == 8;
        this.kind = Orientation.Facing.fromId(new Object[]{i & -9});
        // ticks is read as a signed byte, so only values from -128 to 127 come back unchanged.
        this.ticks = buf.readByte();
        this.shape = Kind.fromId(new Object[]{(int)buf.readUnsignedByte()});
        this.variant = buf.readUnsignedByte();
        // The tier name is read with a length limit of 16; when fromName returns null the check
        // below substitutes Tier.DEFAULT, so tier is never null after read.
        String s = buf.readString(new Object[]{16});
        this.tier = Tier.fromName(new Object[]{s});
        if(this.tier == null) {
            this.tier = Tier.DEFAULT;
        }

        this.locked = buf.readBoolean();
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeInt(this.entityId);
        // The facing id and the hidden flag share one byte so read can split them again; for the
        // round trip, facing ids must leave the 8 bit clear.
        int i = this.kind.getId(new Object[0]);
        if(this.hidden) {
            i |= 8;
        }

        buf.writeByte(i);
        buf.writeByte(this.ticks);
        buf.writeByte(this.shape.getId(new Object[0]));
        buf.writeByte(this.variant);
        buf.writeString(new Object[]{this.tier.getName(new Object[0])});
        buf.writeBoolean(this.locked);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onTitleShow(new Object[]{this});
    }

    public int getEntityId(Object[] os) {
        return this.entityId;
    }

    public boolean getHidden(Object[] os) {
        return this.hidden;
    }

    public Orientation.Facing getKind(Object[] os) {
        return this.kind;
    }

    public int getTicks(Object[] os) {
        return this.ticks;
    }

    public Kind getShape(Object[] os) {
        return this.shape;
    }

    public int getVariant(Object[] os) {
        return this.variant;
    }

    public Tier getTier(Object[] os) {
        return this.tier;
    }

    public boolean getLocked(Object[] os) {
        return this.locked;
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
