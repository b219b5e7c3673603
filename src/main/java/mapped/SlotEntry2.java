package mapped;

import java.io.IOException;

/**
 * Fixed-width layout: int slot, block position, int count, boolean. Slot and count are plain ints
 * rather than VarInts, and read and write must keep this order.
 */
public class SlotEntry2 implements Packet {
  private int slot;
  private BlockPos item;
  private int count;
  private boolean locked;

  public SlotEntry2() {
  }

  public SlotEntry2(int slot, BlockPos item, int amount, boolean lcked) {
    this.slot = slot;
    this.item = item;
    this.count = amount;
    this.locked = lcked;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    this.slot = buffer.readInt();
    this.item = buffer.readBlockPos(new Object[] {});
    this.count = buffer.readInt();
    this.locked = buffer.readBoolean();
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer packetBuffer = (PacketBuffer) entry[0];
    packetBuffer.writeInt(this.slot);
    packetBuffer.writeBlockPos(new Object[] {this.item});
    packetBuffer.writeInt(this.count);
    packetBuffer.writeBoolean(this.locked);
  }

  public void visitWith(Object[] entry) {
    ((ServerPacketListener) entry[0]).onPlayerAbilities(new Object[] {this});
  }

  public boolean isLocked(Object[] entry) {
    return this.locked;
  }

  public int getSlot(Object[] entry) {
    return this.slot;
  }

  public int getCount(Object[] entry) {
    return this.count;
  }

  public BlockPos getItem(Object[] entry) {
    return this.item;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ServerPacketListener) entry[0]});
  }
}
