/*
 * Carries a block position, a side byte, an item stack and three fractional offsets. Each offset
 * is encoded as a whole number of sixteenths in one unsigned byte. handle forwards to
 * onEntityLeash on a WorldEventListener. The one-argument constructor fills in a null position,
 * side 255 and zero offsets around the given item.
 */
package mapped;

import java.io.IOException;

public class ModelElement implements Packet {
   private static final BlockPos DEFAULT_POS = null;
   private BlockPos pos;
   private int side;
   private ItemStack2 item;
   private float offsetX;
   private float offsetY;
   private float offsetZ;

   public ModelElement() {
   }

   /**
    * Passes side 255, the largest value the unsigned side byte can hold.
    */
   public ModelElement(ItemStack2 item) {
      this(DEFAULT_POS, 255, item, 0.0F, 0.0F, 0.0F);
   }

   public ModelElement(BlockPos pos, int side, ItemStack2 item, float offsetX, float offsetY, float offsetZ) {
      this.pos = pos;
      this.side = side;
      // Stores what item.copy returns; a null item throws NullPointerException here.
      this.item = item.copy(new Object[0]);
      this.offsetX = offsetX;
      this.offsetY = offsetY;
      this.offsetZ = offsetZ;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      this.pos = buffer.readBlockPos(new Object[0]);
      this.side = buffer.readUnsignedByte();
      this.item = buffer.readItemStack(new Object[0]);
      // offsets are sent in sixteenths
      this.offsetX = (float)buffer.readUnsignedByte() / 16.0F;
      // Each offset lands between 0 and 255 / 16 = 15.9375, in steps of 0.0625, and the Y and Z
      // offsets follow the same rule.
      this.offsetY = (float)buffer.readUnsignedByte() / 16.0F;
      this.offsetZ = (float)buffer.readUnsignedByte() / 16.0F;
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      buffer.writeBlockPos(new Object[]{this.pos});
      boolean initialized = MovePacketBase.isInitialized();
      buffer.writeByte(this.side);
      buffer.writeItemStack(new Object[]{this.item});
      // The cast truncates toward zero, so an offset of 0.53 becomes 8.48, then 8, and reads back
      // as 0.5. An offset of 16 gives 256, which does not fit the unsigned byte that read expects.
      buffer.writeByte((int)(this.offsetX * 16.0F));
      buffer.writeByte((int)(this.offsetY * 16.0F));
      buffer.writeByte((int)(this.offsetZ * 16.0F));
      if (Entity.getToggle()) {
         MovePacketBase.setInitialized(false);
      }
   }

   public void process(Object[] args) {
      ((WorldEventListener)args[0]).onEntityLeash(new Object[]{this});
   }

   public BlockPos getPos(Object[] args) {
      return this.pos;
   }

   public int getSide(Object[] args) {
      return this.side;
   }

   public ItemStack2 getItem(Object[] args) {
      return this.item;
   }

   public float getOffsetX(Object[] args) {
      return this.offsetX;
   }

   public float getOffsetY(Object[] args) {
      return this.offsetY;
   }

   public float getOffsetZ(Object[] args) {
      return this.offsetZ;
   }

   @Override
   public void handle(Object[] args) {
      WorldEventListener listener = (WorldEventListener)args[0];
      this.process(new Object[]{listener});
   }

   private static IOException passThrough(IOException exception) {
      return exception;
   }
}
