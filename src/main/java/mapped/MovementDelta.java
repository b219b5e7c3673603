/*
 * Packet carrying two entity ids and a scope value: the constructor takes the scope and two
 * entities but keeps only their ids, and handle forwards the packet to a ServerPacketListener's
 * onRecipeBook.
 */
package mapped;

import java.io.IOException;

public class MovementDelta implements Packet {
  private int value5;
  private int value6;
  private int value7;

  public MovementDelta() {
  }

  public MovementDelta(int scope, Entity owner, Entity tail) {
    this.value5 = scope;
    this.value6 = owner.getId(new Object[] {});
    this.value7 = tail.getId(new Object[] {});
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    // Wire order is owner id, tail id, then the scope, not the constructor's argument order; read
    // and write must keep it matched.
    this.value6 = buffer.readInt();
    this.value7 = buffer.readInt();
    // The scope travels as one byte and is read back unsigned.
    this.value5 = buffer.readUnsignedByte();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer packetBuffer = (PacketBuffer) entry[0];
    packetBuffer.writeInt(this.value6);
    packetBuffer.writeInt(this.value7);
    packetBuffer.writeByte(this.value5);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onRecipeBook(new Object[] {this});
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

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
