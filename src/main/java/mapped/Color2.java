package mapped;

/**
 * Stores an RGBA color as four signed bytes, with a copy constructor and value-based equality and
 * hashing over all four channels.
 */
public class Color2 {
   private byte red;
   private byte green;
   private byte blue;
   private byte alpha;

   public Color2(byte red, byte green, byte blue, byte alpha) {
      this.red = red;
      this.green = green;
      this.blue = blue;
      this.alpha = alpha;
   }

   /**
    * Copies all four channels, giving an instance that equals copy.
    */
   public Color2(Color2 copy) {
      this.red = copy.red;
      this.green = copy.green;
      this.blue = copy.blue;
      this.alpha = copy.alpha;
   }

   /**
    * Each accessor ignores its args array, so callers may pass an empty one.
    */
   public byte getRed(Object[] args) {
      return this.red;
   }

   public byte getGreen(Object[] args) {
      return this.green;
   }

   public byte getBlue(Object[] args) {
      return this.blue;
   }

   public byte getAlpha(Object[] args) {
      return this.alpha;
   }

   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof Color2)) {
         return false;
      } else {
         Color2 color = (Color2)other;
         if (this.red != color.red) {
            return false;
         } else if (this.alpha != color.alpha) {
            return false;
         } else if (this.green != color.green) {
            return false;
         } else {
            return this.blue == color.blue;
         }
      }
   }

   @Override
   public int hashCode() {
      // Bytes widen with their sign, so a channel of (byte) 0xFF contributes -1; for channels 1,
      // 2, 3, 4 the hash is ((1*31+2)*31+3)*31+4 = 31810.
      int hash = this.red;
      hash = 31 * hash + this.green;
      hash = 31 * hash + this.blue;
      return 31 * hash + this.alpha;
   }
}
