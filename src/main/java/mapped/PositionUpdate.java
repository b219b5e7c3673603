/*
 * Packet describing an entity with an event code: id, position in fixed-point ints at 32 steps per
 * unit, packed pitch and yaw, an int of data and a clamped velocity. The constructor fills every
 * field from an Entity, but write sends the three velocity shorts only when data is greater than
 * 0, and read tests the same value, so data must be decoded before the velocity. Setters let
 * callers change position, velocity and data after construction, and handle forwards the packet to
 * a ServerPacketListener's onSoundPlay.
 */
package mapped;

import java.io.IOException;

public class PositionUpdate implements Packet {
  private int entityId;
  /**
   * Holds floor(posX * 32); keepAlive holds floor(posY * 32) and value4 floor(posZ * 32).
   */
  private int callOn1Thread;
  private int keepAlive;
  private int value4;
  private int value5;
  private int value6;
  private int value7;
  private int value8;
  private int value9;
  private int value10;
  private int value11;

  public PositionUpdate() {
  }

  public PositionUpdate(Entity entity, int event) {
    // Delegates with data 0, so a packet built this way is written without its velocity.
    this(entity, event, 0);
  }

  public PositionUpdate(Entity entity, int event, int data) {
    this.entityId = entity.getId(new Object[] {});
    this.callOn1Thread = MathHelper.floor(new Object[] {entity.posX * 32});
    this.keepAlive = MathHelper.floor(new Object[] {entity.posY * 32});
    this.value4 = MathHelper.floor(new Object[] {entity.posZ * 32});
    // Pitch and yaw are scaled to 256 steps per turn before packing: a pitch of 45 passes 32.0 to
    // packAngle.
    this.value7 = MathHelper.packAngle(new Object[] {(entity.pitch * 256 / 360)});
    this.value8 = MathHelper.packAngle(new Object[] {(entity.yaw * 256 / 360)});
    this.value6 = event;
    this.value11 = data;
    // Velocity is clamped to +-3.9 and sent in 1/8000 units.
    double d = (double) 3.9;
    double d2 = entity.velX;
    double d3 = entity.velY;
    double d4 = entity.velZ;

    if (d2 < (-d)) {
      d2 = (-d);
    }

    if (d3 < (-d)) {
      d3 = (-d);
    }

    if (d4 < (-d)) {
      d4 = (-d);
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

    // Example: velY -10.0 is raised to -3.9 and stored in value9 as -31200; velocity lands in
    // value5, value9 and value10, not in consecutive fields.
    this.value5 = (int) (d2 * 8000);
    this.value9 = (int) (d3 * 8000);
    this.value10 = (int) (d4 * 8000);
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.entityId = buffer.readVarInt(new Object[] {});
    this.value6 = buffer.readByte();
    this.callOn1Thread = buffer.readInt();
    this.keepAlive = buffer.readInt();
    this.value4 = buffer.readInt();
    this.value7 = buffer.readByte();
    this.value8 = buffer.readByte();
    this.value11 = buffer.readInt();
    // With data 0 or below no velocity follows, and value5, value9 and value10 keep what they
    // held, 0 on a fresh instance.
    if (this.value11 > 0) {
      this.value5 = buffer.readShort();
      this.value9 = buffer.readShort();
      this.value10 = buffer.readShort();
    }
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.entityId});
    buffer.writeByte(this.value6);
    buffer.writeInt(this.callOn1Thread);
    buffer.writeInt(this.keepAlive);
    buffer.writeInt(this.value4);
    buffer.writeByte(this.value7);
    buffer.writeByte(this.value8);
    buffer.writeInt(this.value11);
    if (this.value11 > 0) {
      buffer.writeShort(this.value5);
      buffer.writeShort(this.value9);
      buffer.writeShort(this.value10);
    }
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onSoundPlay(new Object[] {this});
  }

  public int getEntityId(Object[] entry) {
    return this.entityId;
  }

  public int getCallOn1Thread(Object[] entry) {
    return this.callOn1Thread;
  }

  public int getKeepAlive(Object[] entry) {
    return this.keepAlive;
  }

  public int getValue4(Object[] entry) {
    return this.value4;
  }

  public int getValue5(Object[] entry) {
    return this.value5;
  }

  public int getValue9(Object[] entry) {
    return this.value9;
  }

  public int getValue10(Object[] entry) {
    return this.value10;
  }

  public int getValue7(Object[] entry) {
    return this.value7;
  }

  public int getValue8(Object[] entry) {
    return this.value8;
  }

  public int getValue6(Object[] entry) {
    return this.value6;
  }

  public int getValue11(Object[] entry) {
    return this.value11;
  }

  /**
   * Each setter unboxes an Integer from entry[0]; any other type fails the cast with
   * ClassCastException.
   */
  public void setCallOn1Thread(Object[] entry) {
    this.callOn1Thread = ((Integer) entry[0]).intValue();
  }

  public void setKeepAlive(Object[] entry) {
    this.keepAlive = ((Integer) entry[0]).intValue();
  }

  public void setValue4(Object[] entry) {
    this.value4 = ((Integer) entry[0]).intValue();
  }

  public void setValue5(Object[] entry) {
    this.value5 = ((Integer) entry[0]).intValue();
  }

  public void setValue9(Object[] entry) {
    this.value9 = ((Integer) entry[0]).intValue();
  }

  public void setValue10(Object[] entry) {
    this.value10 = ((Integer) entry[0]).intValue();
  }

  /**
   * Setting data to 0 or below before write drops the velocity from the output.
   */
  public void setValue11(Object[] entry) {
    this.value11 = ((Integer) entry[0]).intValue();
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }

  private static IOException contains(IOException value) {
    return value;
  }
}
