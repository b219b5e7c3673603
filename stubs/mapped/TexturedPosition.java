// Stand-in for the game engine's sound file entry: the file's id and its volume (offsetX) and pitch (offsetY) factors.
package mapped;

public class TexturedPosition {
   private final Attribute location;
   private double offsetX;
   private double offsetY;

   public TexturedPosition(Attribute location, double offsetX, double offsetY) {
      this.location = location;
      this.offsetX = offsetX;
      this.offsetY = offsetY;
   }

   public TexturedPosition(TexturedPosition other) {
      this(other.location, other.offsetX, other.offsetY);
   }

   public Attribute getLocation(Object[] args) {
      return this.location;
   }

   public double getOffsetX(Object[] args) {
      return this.offsetX;
   }

   public void setOffsetX(Object[] args) {
      this.offsetX = (Double)args[0];
   }

   public double getOffsetY(Object[] args) {
      return this.offsetY;
   }

   public void setOffsetY(Object[] args) {
      this.offsetY = (Double)args[0];
   }

   @Override
   public String toString() {
      return this.location + " x" + this.offsetX + " ^" + this.offsetY;
   }
}
