// Stand-in for the game engine's scrolling slot list behind a list widget: its bounds, slot size and count, the last mouse position and partial tick it was drawn with, and its scroll amount.
package mapped;

public class SliderState {
   public final Object owner;
   public int x, y, width, height, depth;
   public int size;
   public int count;
   public int offset;
   public float scroll;
   public int mouseX, mouseY;
   public float partialTicks;

   public SliderState(Object owner, int x, int y, int width, int height, int depth) {
      this.owner = owner;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.depth = depth;
      this.size = depth;
   }

   /** args: mouseX, mouseY, partialTicks; one frame of the list. */
   public void configure(Object[] args) {
      mouseX = (Integer)args[0];
      mouseY = (Integer)args[1];
      partialTicks = (Float)args[2];
   }

   public int getWidth(Object[] args) {
      return width;
   }

   public int getHeight(Object[] args) {
      return height;
   }

   public int getDepth(Object[] args) {
      return depth;
   }

   /** Scrolls back to the top. */
   public void clear(Object[] args) {
      scroll = 0.0F;
   }

   public void setSize(Object[] args) {
      size = (Integer)args[0];
   }

   public int getSize(Object[] args) {
      return size;
   }
}
