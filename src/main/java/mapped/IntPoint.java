/*
 * Packet holding two ints sent as consecutive VarInts, pointX first; read and write share that
 * order so a written pair reads back in place, and handle forwards the packet to a
 * ServerPacketListener's reset.
 */
package mapped;

import java.io.IOException;

public class IntPoint implements Packet {
  private int pointX, pointY;

  public IntPoint() {
  }

  public IntPoint(int value1, int value2) {
    this.pointX = value1;
    this.pointY = value2;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.pointX = buffer.readVarInt(new Object[] {});
    this.pointY = buffer.readVarInt(new Object[] {});
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.pointX});
    buffer.writeVarInt(new Object[] {this.pointY});
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).reset(new Object[] {this});
  }

  /**
   * Both getters ignore their argument array and return the stored values.
   */
  public int getPointX(Object[] entry) {
    return this.pointX;
  }

  public int getPointY(Object[] entry) {
    return this.pointY;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
