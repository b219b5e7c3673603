/*
 * Packet holding two ints, x and y, each sent as a single byte; read consumes them in the same
 * order write emits them, x then y, and handle forwards the packet to a WorldEventListener's
 * onEntityMount.
 */
package mapped;

import java.io.IOException;

public class BytePair implements Packet {
  private int x;
  private int y;

  public BytePair() {
  }

  public BytePair(int value1, int value2) {
    this.x = value1;
    this.y = value2;
  }

  /**
   * Needs a WorldEventListener in entry[0]; any other type fails the cast with ClassCastException.
   */
  public void visitWith(Object[] entry) {
    ((WorldEventListener) entry[0]).onEntityMount(new Object[] {this});
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.x = buffer.readByte();
    this.y = buffer.readByte();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer packetBuffer = (PacketBuffer) entry[0];
    packetBuffer.writeByte(this.x);
    packetBuffer.writeByte(this.y);
  }

  public int getX(Object[] entry) {
    return this.x;
  }

  public int getY(Object[] entry) {
    return this.y;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(WorldEventListener) entry[0]});
  }
}
