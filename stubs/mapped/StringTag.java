// Stand-in for the game engine's NBT string tag (type id 8).
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag extends NbtTag {
   private String value = "";

   public StringTag() {
   }

   public StringTag(String value) {
      this.value = value;
   }

   public String getString() {
      return this.value;
   }

   @Override
   void write(Object[] args) throws IOException {
      ((DataOutput)args[0]).writeUTF(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      this.value = ((DataInput)args[0]).readUTF();
      ((TagOutput)args[2]).write(288L + 16L * this.value.length());
   }

   @Override
   public byte getTypeId(Object[] args) {
      return 8;
   }

   @Override
   public NbtTag copy(Object[] args) {
      return new StringTag(this.value);
   }

   @Override
   public String toString() {
      return "\"" + this.value + "\"";
   }
}
