/*
 * Packet holding one int sent as a VarInt, which handle forwards to a ServerPacketListener's
 * onSoundEffect.
 */
package mapped;

import java.io.IOException;

public class IntField implements Packet {
  /**
   * Only the implicit no-argument constructor exists, so value stays 0 unless read fills it.
   */
  private int value;

  @Override
  public void read(Object[] entry) throws IOException {
    this.value = ((PacketBuffer) entry[0]).readVarInt(new Object[0]);
  }

  @Override
  public void write(Object[] entry) throws IOException {
    ((PacketBuffer) entry[0]).writeVarInt(new Object[] {this.value});
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onSoundEffect(new Object[] {this});
  }

  public int getValue(Object[] entry) {
    return this.value;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
