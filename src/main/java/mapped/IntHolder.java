/*
 * Packet holding one int, set by the constructor or by read and sent as a VarInt; handle forwards
 * it to an InventoryListener's onSlotUpdate.
 */
package mapped;

import java.io.IOException;

public class IntHolder implements Packet {
  private int value;

  public IntHolder() {
  }

  public IntHolder(int id) {
    this.value = id;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    this.value = ((PacketBuffer) entry[0]).readVarInt(new Object[0]);
  }

  @Override
  public void write(Object[] entry) throws IOException {
    ((PacketBuffer) entry[0]).writeVarInt(new Object[] {this.value});
  }

  public void visitWith(Object[] entry) {
    ((InventoryListener) entry[0]).onSlotUpdate(new Object[] {this});
  }

  public int getValue(Object[] entry) {
    return this.value;
  }

  @Override
  public void handle(Object[] entry) {
    // entry[0] must be an InventoryListener; any other object fails the cast with
    // ClassCastException before dispatch.
    visitWith(new Object[] {(InventoryListener) entry[0]});
  }
}
