// Stand-in for the game engine's scrolling slot list under another name; see SliderState (setRange = configure; min, max and default read its x, y and width; length its slot size).
package mapped;

public class SliderModel extends SliderState {
   public SliderModel(Object owner, int x, int y, int width, int height, int depth) {
      super(owner, x, y, width, height, depth);
   }

   public void setRange(Object[] args) {
      configure(args);
   }

   public int getMin(Object[] args) {
      return x;
   }

   public int getMax(Object[] args) {
      return y;
   }

   public int getDefault(Object[] args) {
      return width;
   }

   public int getLength(Object[] args) {
      return getSize(args);
   }

   public void setCount(Object[] args) {
      count = (Integer)args[0];
   }
}
