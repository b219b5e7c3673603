/*
 * Packs four booleans from a MovementInput into the low four bits of one byte, follows them with
 * two floats, and rebuilds all six on read. write builds the byte by OR-ing 1, 2, 4 and 8 for each
 * set flag, and read tests the same masks. Both sides must therefore agree on the bit assignment
 * and on the float order, primary then secondary. Dispatch goes through handle and process to
 * onEntityEffectAdd on a WorldEventListener.
 */
package mapped;

import java.io.IOException;

public class FlagsPayload implements Packet {
   private boolean bit1Flag;
   private boolean bit2Flag;
   private boolean bit4Flag;
   private boolean bit8Flag;
   private float primaryValue;
   private float secondaryValue;

   public FlagsPayload() {
   }

   /**
    * Takes the four flags straight from the input's fields and the two floats through its getters,
    * boxing each into an Object array for the setters.
    */
   public FlagsPayload(MovementInput input) {
      this.setBit1Flag(new Object[]{input.bit1Flag});
      this.setBit2Flag(new Object[]{input.bit2Flag});
      this.setBit4Flag(new Object[]{input.bit4Flag});
      this.setBit8Flag(new Object[]{input.bit8Flag});
      this.setPrimaryValue(new Object[]{input.getPrimaryValue(new Object[0])});
      this.setSecondaryValue(new Object[]{input.getSecondaryValue(new Object[0])});
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      boolean initialized = MovePacketBase.ensureInitialized();
      // Only the low four bits are examined; any higher bits in the byte are ignored.
      byte flags = buffer.readByte();
      // For a byte of 5 (binary 0101), bit1 and bit4 come out true while bit2 and bit8 are false.
      this.setBit1Flag(new Object[]{(flags & 1) > 0});
      this.setBit2Flag(new Object[]{(flags & 2) > 0});
      this.setBit4Flag(new Object[]{(flags & 4) > 0});
      this.setBit8Flag(new Object[]{(flags & 8) > 0});
      this.setPrimaryValue(new Object[]{buffer.readFloat()});
      this.setSecondaryValue(new Object[]{buffer.readFloat()});
      Entity.setToggle(!Entity.checkToggle());
   }

   @Override
   public void write(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      // Starts at zero so unset flags leave their bits clear; with only bit2 and bit8 set, the
      // byte becomes 2 | 8 = 10.
      byte flags = 0;
      if (this.isBit1Flag(new Object[0])) {
         flags |= 1;
      }

      if (this.isBit2Flag(new Object[0])) {
         flags |= 2;
      }

      if (this.isBit4Flag(new Object[0])) {
         flags |= 4;
      }

      if (this.isBit8Flag(new Object[0])) {
         flags |= 8;
      }

      buffer.writeByte(flags);
      // The primary float must precede the secondary one, matching the order in read.
      buffer.writeFloat(this.primaryValue);
      buffer.writeFloat(this.secondaryValue);
   }

   public void process(Object[] args) {
      ((WorldEventListener)args[0]).onEntityEffectAdd(new Object[]{this});
   }

   public boolean isBit1Flag(Object[] args) {
      return this.bit1Flag;
   }

   /**
    * args[0] must be a non-null Boolean. A null fails unboxing with a NullPointerException, and
    * any other type throws ClassCastException.
    */
   public void setBit1Flag(Object[] args) {
      this.bit1Flag = (Boolean)args[0];
   }

   public boolean isBit2Flag(Object[] args) {
      return this.bit2Flag;
   }

   public void setBit2Flag(Object[] args) {
      this.bit2Flag = (Boolean)args[0];
   }

   public boolean isBit4Flag(Object[] args) {
      return this.bit4Flag;
   }

   public void setBit4Flag(Object[] args) {
      this.bit4Flag = (Boolean)args[0];
   }

   public boolean isBit8Flag(Object[] args) {
      return this.bit8Flag;
   }

   public void setBit8Flag(Object[] args) {
      this.bit8Flag = (Boolean)args[0];
   }

   /**
    * Likewise args[0] must be a non-null Float; a Double fails the cast.
    */
   public void setPrimaryValue(Object[] args) {
      this.primaryValue = (Float)args[0];
   }

   public void setSecondaryValue(Object[] args) {
      this.secondaryValue = (Float)args[0];
   }

   /**
    * An argument that is not a WorldEventListener throws ClassCastException here.
    */
   @Override
   public void handle(Object[] args) {
      WorldEventListener listener = (WorldEventListener)args[0];
      this.process(new Object[]{listener});
   }

   private static IOException passThrough(IOException exception) {
      return exception;
   }
}
