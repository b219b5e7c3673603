/*
 * Sends a name, an index, a Mode, an enabled flag and a level in that order, and reads them back
 * in the same order. The Mode travels as its numeric id and is restored by Mode.fromId. handle
 * passes the packet through visit to the listener's onEntitySpawn.
 */
package mapped;

import java.io.IOException;
import mapped.ModeHolder.Mode;

public class TaggedValue implements Packet {
   private int index;
   private int level;
   private String name;
   private Mode mode;
   private boolean enabled;

   public boolean isEnabled(Object[] args) {
      return this.enabled;
   }

   @Override
   public void write(Object[] args) throws IOException {
      // mode must be non-null here, because its id is taken with getId. The index, the mode id and
      // the level all go out through writeShort.
      PacketBuffer buffer = (PacketBuffer)args[0];
      String name = this.name;
      buffer.writeString(new Object[]{name});
      buffer.writeShort(this.index);
      buffer.writeShort(this.mode.getId(new Object[0]));
      buffer.writeBoolean(this.enabled);
      buffer.writeShort(this.level);
   }

   /**
    * Stores the values as given; index and level are not range-checked before they are written as
    * shorts.
    */
   public TaggedValue(String name, int index, Mode mode, boolean enabled, int level) {
      this.name = name;
      this.index = index;
      this.mode = mode;
      this.enabled = enabled;
      this.level = level;
   }

   @Override
   public void read(Object[] args) throws IOException {
      PacketBuffer buffer = (PacketBuffer)args[0];
      // Passes 32767 to readString and reads the name before any other field, matching write,
      // which sends the name first.
      Object[] stringArgs = new Object[]{32767};
      this.name = buffer.readString(stringArgs);
      // Index and mode id are read as shorts, the width write uses; mode is resolved through Mode.fromId.
      this.index = buffer.readShort();
      short modeId = buffer.readShort();
      Object[] modeArgs = new Object[]{(int)modeId};
      this.mode = Mode.fromId(modeArgs);
      this.enabled = buffer.readBoolean();
      // After read, index and level lie in -32768 to 32767, because readShort's result is widened
      // to int.
      this.level = buffer.readShort();
   }

   public void visit(Object[] args) {
      Object[] handlerArgs = new Object[]{this};
      ((WorldEventListener)args[0]).onEntitySpawn(handlerArgs);
   }

   public String getName(Object[] args) {
      return this.name;
   }

   @Override
   public void handle(Object[] args) {
      Object[] visitArgs = new Object[]{(WorldEventListener)args[0]};
      this.visit(visitArgs);
   }

   public Mode getMode(Object[] args) {
      return this.mode;
   }

   public int getLevel(Object[] args) {
      return this.level;
   }

   public TaggedValue() {
   }
}
