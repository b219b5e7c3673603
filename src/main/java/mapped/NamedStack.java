/*
 * Packet carrying a code, a string read with a limit of 255, a quantity and an ItemStack3 sent by
 * its id; read rebuilds the stack with ItemStack3.fromId, and handle forwards the packet to an
 * ItemUseListener's onContainerOpen. A static counts array is shared by every instance and
 * replaced through setCount.
 */
package mapped;

import java.io.IOException;

public class NamedStack implements Packet {
  private int code;
  private String val2;
  private int val3;
  /**
   * write calls getId on this stack, so it must be non-null before write.
   */
  private ItemStack3 val4;
  private static int[] counts = null;

  public NamedStack() {
  }

  public NamedStack(int code, String slotuid, int quantity, ItemStack3 stack) {
    this.code = code;
    this.val2 = slotuid;
    this.val3 = quantity;
    this.val4 = stack;
  }

  @Override
  public void read(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    int[] savedCounts = getCount();
    this.code = buffer.readVarInt(new Object[0]);
    this.val2 = buffer.readString(new Object[] {255});
    // The quantity travels as a short and is read back unsigned, giving 0 to 65535.
    this.val3 = buffer.readUnsignedShort();
    this.val4 = ItemStack3.fromId(new Object[] {buffer.readVarInt(new Object[0])});
    if (Entity.isDebug()) {
      setCount(new int[2]);
    }
  }

  @Override
  public void write(Object[] entry) throws IOException {
    PacketBuffer buffer = (PacketBuffer) entry[0];
    buffer.writeVarInt(new Object[] {this.code});
    int[] savedCounts = getCount();
    buffer.writeString(new Object[] {this.val2});
    buffer.writeShort(this.val3);
    buffer.writeVarInt(new Object[] {this.val4.getId(new Object[0])});
    Entity.check(!Entity.isDebug());
  }

  public void visitWith(Object[] entry) {
    ((ItemUseListener) entry[0]).onContainerOpen(new Object[] {this});
  }

  public ItemStack3 getVal4(Object[] entry) {
    return this.val4;
  }

  public int getCode(Object[] entry) {
    return this.code;
  }

  @Override
  public void handle(Object[] entry) {
    visitWith(new Object[] {(ItemUseListener) entry[0]});
  }

  public static void setCount(int[] counts) {
    NamedStack.counts = counts;
  }

  public static int[] getCount() {
    return counts;
  }

  private static IOException contains(IOException value) {
    return value;
  }

  static {
    // The field initializer runs first and leaves counts null, so at class load this always
    // installs a one-element array.
    if (getCount() == null) {
      setCount(new int[1]);
    }
  }
}
