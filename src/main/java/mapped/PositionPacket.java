/*
 * Describes an entity's position and orientation compactly: coordinates as whole 1/32 units in
 * ints, yaw and pitch as bytes where 256 steps make a full turn, plus an on-ground flag. The
 * Entity constructor does this conversion, while the other constructor takes values that are
 * already converted. read and write share the order varint id, three ints, two bytes, boolean.
 * Dispatch goes through accept to onHandshake.
 */
package mapped;

import java.io.IOException;

public class PositionPacket implements Packet {
    private int entityId;
    private int x;
    private int y;
    private int z;
    private byte yaw;
    private byte pitch;
    private boolean onGround;

    public PositionPacket() {
    }

    public PositionPacket(Entity entity) {
        this.entityId = entity.getId(new Object[0]);
        // positions are sent as fixed-point values (1/32 block)
        this.x = MathHelper.floor(new Object[]{entity.x * 32.0D});
        // Example: a y of 64.5 gives floor(2064.0) = 2064; floor rounds toward negative infinity,
        // so an x of -0.01 gives -1, not 0.
        this.y = MathHelper.floor(new Object[]{entity.y * 32.0D});
        this.z = MathHelper.floor(new Object[]{entity.z * 32.0D});
        // Degrees scale to 256 per turn: a yaw of 90 gives 64, and 270 gives 192, which the byte
        // cast turns into -64.
        this.yaw = (byte)((int)(entity.yaw * 256.0F / 360.0F));
        // Pitch uses the same scale; the int cast truncates toward zero, so 1 degree becomes 0.
        this.pitch = (byte)((int)(entity.pitch * 256.0F / 360.0F));
        this.onGround = entity.onGround;
    }

    /**
     * Values here are taken as already scaled; no conversion is applied.
     */
    public PositionPacket(int entityID, int posX, int posY, int posZ, byte rotYaw, byte rotPitch, boolean ground) {
        this.entityId = entityID;
        this.x = posX;
        this.y = posY;
        this.z = posZ;
        this.yaw = rotYaw;
        this.pitch = rotPitch;
        this.onGround = ground;
    }

    @Override
    public void read(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        this.entityId = buf.readVarInt(new Object[0]);
        this.x = buf.readInt();
        this.y = buf.readInt();
        this.z = buf.readInt();
        this.yaw = buf.readByte();
        this.pitch = buf.readByte();
        this.onGround = buf.readBoolean();
    }

    @Override
    public void write(Object[] os) throws IOException {
        PacketBuffer buf = (PacketBuffer) os[0];
        buf.writeVarInt(new Object[]{this.entityId});
        buf.writeInt(this.x);
        buf.writeInt(this.y);
        buf.writeInt(this.z);
        buf.writeByte(this.yaw);
        buf.writeByte(this.pitch);
        buf.writeBoolean(this.onGround);
    }

    public void accept(Object[] os) {
        ((ServerPacketListener) os[0]).onHandshake(new Object[]{this});
    }

    public int getEntityId(Object[] os) {
        return this.entityId;
    }

    public int getX(Object[] os) {
        return this.x;
    }

    public int getY(Object[] os) {
        return this.y;
    }

    public int getZ(Object[] os) {
        return this.z;
    }

    public byte getYaw(Object[] os) {
        return this.yaw;
    }

    public byte getPitch(Object[] os) {
        return this.pitch;
    }

    public boolean getOnGround(Object[] os) {
        return this.onGround;
    }

    @Override
    public void handle(Object[] os) {
        ServerPacketListener listener = (ServerPacketListener) os[0];
        this.accept(new Object[]{listener});
    }
}
