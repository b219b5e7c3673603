/*
 * Packet carrying an entity's id, its position and a data value. The constructor turns the
 * position into fixed-point ints at 32 steps per unit, write sends a VarInt id, three ints and a
 * short, and read takes them back in that same order. handle forwards the packet to a
 * ServerPacketListener's onSoundStop.
 */
package mapped;

import java.io.IOException;

public class EntityLocation implements Packet {
  private int ownerCode;
  private int x;
  private int y;
  private int z;
  private int data;

  public EntityLocation() {
  }

  public EntityLocation(ObjectEntity object) {
    this.ownerCode = object.getId(new Object[] {});
    // Example: posX 10.5 gives floor(336.0) = 336, and posX -0.01 gives floor(-0.32) = -1, so
    // negative values round down rather than toward zero.
    this.x = MathHelper.floor(new Object[] {object.posX * 32});
    this.y = MathHelper.floor(new Object[] {object.posY * 32});
    this.z = MathHelper.floor(new Object[] {object.posZ * 32});
    this.data = object.getData(new Object[] {});
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.ownerCode = buffer.readVarInt(new Object[] {});
    this.x = buffer.readInt();
    this.y = buffer.readInt();
    this.z = buffer.readInt();
    this.data = buffer.readShort();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.ownerCode});
    buffer.writeInt(this.x);
    buffer.writeInt(this.y);
    buffer.writeInt(this.z);
    buffer.writeShort(this.data);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onSoundStop(new Object[] {this});
  }

  public int getOwnerCode(Object[] entry) {
    return this.ownerCode;
  }

  public int getX(Object[] entry) {
    return this.x;
  }

  public int getY(Object[] entry) {
    return this.y;
  }

  public int getZ(Object[] entry) {
    return this.z;
  }

  public int getData(Object[] entry) {
    return this.data;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
