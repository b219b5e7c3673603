/*
 * Packet carrying an entity's id as a VarInt and one further value sent as a single byte; handle
 * forwards it to a ServerPacketListener's onBossBarAdd.
 */
package mapped;

import java.io.IOException;

public class TimedValue implements Packet {
  private int ownerCode;
  private int value2;

  public TimedValue() {
  }

  public TimedValue(Entity entity, int anInt) {
    // Only the entity's id is kept, not the entity itself.
    this.ownerCode = entity.getId(new Object[] {});
    this.value2 = anInt;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.ownerCode = buffer.readVarInt(new Object[] {});
    // The byte is read back unsigned, so the received value lies between 0 and 255.
    this.value2 = buffer.readUnsignedByte();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.ownerCode});
    buffer.writeByte(this.value2);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onBossBarAdd(new Object[] {this});
  }

  public int getOwnerCode(Object[] entry) {
    return this.ownerCode;
  }

  public int getValue2(Object[] entry) {
    return this.value2;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
