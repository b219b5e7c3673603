// Stand-in for the game engine's scrolling slot list under a third name; see SliderState (setValues = configure, reset = clear, the offset is the scroll position).
package mapped;

public class WidgetDelegate extends SliderState {
   public WidgetDelegate(Object owner, int x, int y, int width, int height, int depth) {
      super(owner, x, y, width, height, depth);
   }

   public void setValues(Object[] args) {
      configure(args);
   }

   public void reset(Object[] args) {
      clear(args);
   }

   public void setOffset(Object[] args) {
      offset = (Integer)args[0];
   }

   /** Bit 0: the mouse is inside the list. */
   public int getFlags(Object[] args) {
      return mouseX >= x && mouseX < x + width && mouseY >= y && mouseY < y + height ? 1 : 0;
   }
}
