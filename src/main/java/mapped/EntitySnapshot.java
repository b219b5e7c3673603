/*
 * Packet describing a living entity: id, type id, fixed-point position, three angles, clamped
 * velocity and a list of data entries. The constructor fills the fields from a LivingEntity2 and
 * keeps its data codec; write sends everything and then lets that codec append its entries, while
 * read rebuilds the fields and decodes the entries straight into valueList. getDataList serves
 * both sides, and handle forwards the packet to a ServerPacketListener's onChatMessage.
 */
package mapped;

import java.io.IOException;
import java.util.List;

public class EntitySnapshot implements Packet {
  private int ownerCode;
  private int itemId;
  private int value2;
  private int value3;
  private int value4;
  private int value5;
  private int value6;
  private int value7;
  private byte value8;
  private byte value9;
  private byte value10;
  /**
   * Set only by the constructor; an instance built by read leaves it null and relies on valueList
   * instead.
   */
  private ListCodec valueCodec;
  private List valueList;

  public EntitySnapshot() {
  }

  public EntitySnapshot(LivingEntity2 entity) {
    String pooled = StringPool.getPooled();
    this.ownerCode = entity.getId(new Object[] {});
    // The type id is narrowed to a signed byte, so 200 is stored as -56; write masks it back to
    // 200 and read masks with 255, giving 0 to 255 on the receiving side.
    this.itemId = (byte) EntityTypeRegistry.getTypeId(new Object[] {entity});
    this.value2 = MathHelper.floor(new Object[] {entity.posX * 32});
    this.value3 = MathHelper.floor(new Object[] {entity.posY * 32});
    this.value4 = MathHelper.floor(new Object[] {entity.posZ * 32});
    // Angles are scaled to 256 steps per full turn: yaw 90 gives 64, and yaw 270 gives 192, which
    // the byte cast stores as -64.
    this.value8 = (byte) (int) (entity.yaw * 256 / 360);
    this.value9 = (byte) (int) (entity.pitch * 256 / 360);
    this.value10 = (byte) (int) (entity.roll * 256 / 360);
    // Velocity is clamped to +-3.9 and sent in 1/8000 units.
    double d = (double) 3.9;
    double d2 = entity.velX;
    double d3 = entity.velY;
    double d4 = entity.velZ;

    if (d2 < (-d)) {
      d2 = -d;
    }

    if (d3 < (-d)) {
      d3 = -d;
    }

    if (d4 < (-d)) {
      d4 = -d;
    }

    if (d2 > d) {
      d2 = d;
    }

    if (d3 > d) {
      d3 = d;
    }

    if (d4 > d) {
      d4 = d;
    }

    // The 3.9 limit keeps each result inside a short: 3.9 * 8000 = 31200, below 32767, so a velX
    // of 5.0 is cut to 3.9 and sent as 31200.
    this.value5 = (int) (d2 * 8000);
    this.value6 = (int) (d3 * 8000);
    this.value7 = (int) (d4 * 8000);
    this.valueCodec = entity.getDataCodec(new Object[] {});

    Entity.check(!Entity.isDebug());
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.ownerCode = buffer.readVarInt(new Object[] {});
    this.itemId = buffer.readByte() & 255;
    this.value2 = buffer.readInt();
    this.value3 = buffer.readInt();
    this.value4 = buffer.readInt();
    this.value8 = buffer.readByte();
    this.value9 = buffer.readByte();
    this.value10 = buffer.readByte();
    this.value5 = buffer.readShort();
    this.value6 = buffer.readShort();
    this.value7 = buffer.readShort();
    // Decoded entries go straight into valueList, so getDataList returns them without touching
    // valueCodec.
    this.valueList = ListCodec.read(new Object[] {buffer});
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.ownerCode});
    buffer.writeByte(this.itemId & 255);
    buffer.writeInt(this.value2);
    buffer.writeInt(this.value3);
    buffer.writeInt(this.value4);
    buffer.writeByte(this.value8);
    buffer.writeByte(this.value9);
    buffer.writeByte(this.value10);
    buffer.writeShort(this.value5);
    buffer.writeShort(this.value6);
    buffer.writeShort(this.value7);
    this.valueCodec.write(new Object[] {buffer});
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onChatMessage(new Object[] {this});
  }

  public List getDataList(Object[] entry) {
    // On a constructed instance the list is taken from the codec on the first call and cached for
    // later calls.
    if (this.valueList == null) {
      this.valueList = this.valueCodec.getList(new Object[] {});
    }
    return this.valueList;
  }

  public int getOwnerCode(Object[] entry) {
    return this.ownerCode;
  }

  public int getItemId(Object[] entry) {
    return this.itemId;
  }

  public int getValue2(Object[] entry) {
    return this.value2;
  }

  public int getValue3(Object[] entry) {
    return this.value3;
  }

  public int getValue4(Object[] entry) {
    return this.value4;
  }

  public int getValue5(Object[] entry) {
    return this.value5;
  }

  public int getValue6(Object[] entry) {
    return this.value6;
  }

  public int getValue7(Object[] entry) {
    return this.value7;
  }

  public byte getValue8(Object[] entry) {
    return this.value8;
  }

  public byte getValue9(Object[] entry) {
    return this.value9;
  }

  public byte getValue10(Object[] entry) {
    return this.value10;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
