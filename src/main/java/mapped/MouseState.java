/*
 * Grabs and releases the LWJGL mouse and records its per-frame movement in deltaX and deltaY.
 */
package mapped;

import org.lwjgl.input.Mouse;
import org.lwjgl.opengl.Display;

public class MouseState {
   public int deltaX;
   public int deltaY;

   public void grab(Object[] args) {
      Mouse.setGrabbed(true);
      this.deltaX = 0;
      this.deltaY = 0;
   }

   public void release(Object[] args) {
      // Centring the cursor before ungrabbing leaves the visible pointer in the middle of the
      // window.
      Mouse.setCursorPosition(Display.getWidth() / 2, Display.getHeight() / 2);
      Mouse.setGrabbed(false);
   }

   public void update(Object[] args) {
      this.deltaX = Mouse.getDX();
      this.deltaY = Mouse.getDY();
   }
}
