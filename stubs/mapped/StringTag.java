// Stand-in for the game engine's NBT string tag (type id 8).
package mapped;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;

public class StringTag extends NbtTag {
   private String value = "";

   public StringTag() {
   }

   /**
    * A null value is taken here, unlike the game's string tag, which throws
    * IllegalArgumentException for null.
    */
   public StringTag(String value) {
      this.value = value;
   }

   public String getValue() {
      return this.value;
   }

   @Override
   void write(Object[] args) throws IOException {
      ((DataOutput)args[0]).writeUTF(this.value);
   }

   @Override
   void read(Object[] args) throws IOException {
      TagOutput tracker = (TagOutput)args[2];
      tracker.write(288L);
      this.value = ((DataInput)args[0]).readUTF();
      tracker.write(16L * this.value.length());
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
   public boolean equals(Object other) {
      return super.equals(other) && this.value.equals(((StringTag)other).value);
   }

   @Override
   public int hashCode() {
      return super.hashCode() ^ this.value.hashCode();
   }

   @Override
   public String toString() {
      return "\"" + this.value + "\"";
   }
}
