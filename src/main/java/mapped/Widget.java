/*
 * Forwards width, height, depth, flags, values, offset and reset to a WidgetDelegate built in the
 * constructor with a back-reference to this widget. The drawing and hover hooks only unbox their
 * arguments and draw nothing, and padding and margin are 0, while the protected hooks can be
 * overridden.
 */
package mapped;

public class Widget {
   private final WidgetDelegate delegate;

   public Widget(int x, int y, int width, int height, int depth) {
      this.delegate = new WidgetDelegate(this, x, y, width, height, depth);
   }

   public void setValues(Object[] args) {
      int x = (Integer)args[0];
      int y = (Integer)args[1];
      float value = (Float)args[2];
      this.delegate.setValues(new Object[]{x, y, value});
   }

   public int getWidth(Object[] args) {
      return this.delegate.getWidth(new Object[0]);
   }

   public int getHeight(Object[] args) {
      return this.delegate.getHeight(new Object[0]);
   }

   public int getDepth(Object[] args) {
      return this.delegate.getDepth(new Object[0]);
   }

   /**
    * Unboxing still runs, so a short array throws ArrayIndexOutOfBoundsException and a wrong boxed
    * type throws ClassCastException even though nothing is drawn.
    */
   protected void drawLayer(Object[] args) {
      ((Integer)args[0]).intValue();
      ((Integer)args[1]).intValue();
      ((Integer)args[2]).intValue();
      ((Integer)args[3]).intValue();
      GeometryBuilder builder = (GeometryBuilder)args[4];
      ((Integer)args[5]).intValue();
      ((Integer)args[6]).intValue();
   }

   /**
    * Repacks six ints into drawLayer's seven-slot layout, inserting GeometryBuilder.INSTANCE as
    * the fifth argument between size and offset.
    */
   public void drawLayerDefault(Object[] args) {
      int x = (Integer)args[0];
      int y = (Integer)args[1];
      int width = (Integer)args[2];
      int height = (Integer)args[3];
      int offsetX = (Integer)args[4];
      int offsetY = (Integer)args[5];
      this.drawLayer(new Object[]{x, y, width, height, GeometryBuilder.INSTANCE, offsetX, offsetY});
   }

   public int getPadding(Object[] args) {
      return 0;
   }

   public void drawFrame(Object[] args) {
      ((Integer)args[0]).intValue();
      ((Boolean)args[1]).booleanValue();
      ((Integer)args[2]).intValue();
      ((Integer)args[3]).intValue();
   }

   public boolean isHovered(Object[] args) {
      ((Integer)args[0]).intValue();
      return false;
   }

   public void onClose(Object[] args) {
   }

   public int getMargin(Object[] args) {
      return 0;
   }

   public int getCenterX(Object[] args) {
      // Halves with integer division, then adds 124: width 200 gives 100+128-4=224, and width 201
      // also gives 224.
      return this.delegate.getWidth(new Object[0]) / 2 + 128 - 4;
   }

   public void reset(Object[] args) {
      this.delegate.reset(new Object[0]);
   }

   public void setOffset(Object[] args) {
      int offset = (Integer)args[0];
      this.delegate.setOffset(new Object[]{offset});
   }

   public int getFlags(Object[] args) {
      return this.delegate.getFlags(new Object[0]);
   }

   protected void drawOverlay(Object[] args) {
      ((Integer)args[0]).intValue();
      ((Integer)args[1]).intValue();
      ((Integer)args[2]).intValue();
      ((Integer)args[3]).intValue();
   }
}
