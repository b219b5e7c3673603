// Stand-in for the game engine's button callbacks: a button controller whose HandlerButton hands it press, release, draw and the hover state.
package mapped;

public abstract class ButtonHandler extends Handler3 {
   public ButtonHandler(int x, int y, int width, int height, int id, String text) {
      super(x, y, width, height, id, text);
   }

   /** args: mouseX, mouseY. */
   public abstract void press(Object[] args);

   public abstract void release(Object[] args);

   public abstract void draw(Object[] args);

   /** args[0]: whether the mouse is over the button. */
   public abstract int getState(Object[] args);
}
