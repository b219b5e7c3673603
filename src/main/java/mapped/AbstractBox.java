/*
 * Base for rectangular boxes that hold a position, a size and an untyped data value, read and
 * written through methods taking Object[] argument arrays, and that leave drawing and mouse press
 * and release to subclasses. Handler's three container callbacks are empty here, so a box ignores
 * them unless a subclass overrides one.
 */
package mapped;

public abstract class AbstractBox implements Handler {
   protected int left;
   protected int top;
   protected int width;
   protected int height;
   protected Object data;
   private static int initState;

   static {
      // Seed the shared state the first time the class is loaded.
      if (getInitState() == 0) {
         setInitState(11);
      }
   }

   /**
    * Fields are stored as passed, with no check that width or height is positive.
    */
   public AbstractBox(int left, int top, int width, int height) {
      this.left = left;
      int salt = computeSalt();
      this.top = top;
      this.width = width;
      this.height = height;
      Entity.require(!Entity.isClientSide());
   }

   public int getLeft(Object[] args) {
      return this.left;
   }

   public int getTop(Object[] args) {
      return this.top;
   }

   public int getWidth(Object[] args) {
      return this.width;
   }

   public int getHeight(Object[] args) {
      return this.height;
   }

   public Object getData(Object[] args) {
      return this.data;
   }

   /**
    * Stores args[0] as given; an empty array throws ArrayIndexOutOfBoundsException.
    */
   public void setData(Object[] args) {
      this.data = args[0];
   }

   /**
    * The (int) cast unboxes an Integer in args[0]; null throws NullPointerException and any other
    * boxed type throws ClassCastException, as in the other int setters.
    */
   public void setLeft(Object[] args) {
      this.left = (int)args[0];
   }

   public void setTop(Object[] args) {
      this.top = (int)args[0];
   }

   public void setWidth(Object[] args) {
      this.width = (int)args[0];
   }

   public void setHeight(Object[] args) {
      this.height = (int)args[0];
   }

   public static void setInitState(int state) {
      initState = state;
   }

   public static int getInitState() {
      return initState;
   }

   public static int computeSalt() {
      getInitState();
      return 125;
   }

   // What a box handles: drawing and the mouse (args mouseX, mouseY, partialTicks or button).
   public abstract void draw(Object[] args);

   public abstract void onPress(Object[] args);

   public abstract void onRelease(Object[] args);

   // Handler's container callbacks do not concern a box.
   public void onProgress(Object[] params) {
   }

   public void onUpdateEntry(Object[] params) {
   }

   public void onSetSlot(Object[] params) {
   }
}
