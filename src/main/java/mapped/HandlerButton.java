/*
 * Button widget that passes its drawing, press, release and hover state to a ButtonHandler given
 * at construction. The base widget still decides whether a press hits, and the handler hears only
 * of presses it accepts; releases and draws always go to the handler with just the mouse
 * coordinates.
 */
package mapped;

public class HandlerButton extends BaseWidget {
   private ButtonHandler handler;

   public HandlerButton(ButtonHandler handler, int id, int x, int y, String text) {
      super(id, x, y, text);
      this.handler = handler;
   }

   public HandlerButton(ButtonHandler handler, int id, int x, int y, String text, int width, int height) {
      super(id, x, y, width, height, text);
      this.handler = handler;
   }

   public int getPriority(Object[] args) {
      return this.priority;
   }

   public boolean isEnabled(Object[] args) {
      return this.enabled;
   }

   public void setEnabled(Object[] args) {
      this.enabled = (boolean)args[0];
   }

   public void setText(Object[] args) {
      this.text = (String)args[0];
   }

   @Override
   public int getDisplayWidth(Object[] args) {
      return super.getDisplayWidth(new Object[0]);
   }

   public int getY(Object[] args) {
      return this.y;
   }

   @Override
   public boolean mouseDown(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (int)args[1];
      int mouseY = (int)args[2];
      // The handler gets only the coordinates; the value returned comes from a further
      // super.mouseDown call with the same arguments.
      if (super.mouseDown(new Object[]{mc, mouseX, mouseY})) {
         this.handler.press(new Object[]{mouseX, mouseY});
      }

      return super.mouseDown(new Object[]{mc, mouseX, mouseY});
   }

   @Override
   public void mouseUp(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      // Every call is forwarded to the handler with no hit test.
      this.handler.release(new Object[]{mouseX, mouseY});
   }

   @Override
   public void draw(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (int)args[1];
      int mouseY = (int)args[2];
      this.handler.draw(new Object[]{mouseX, mouseY});
   }

   public ButtonHandler getHandler(Object[] args) {
      return this.handler;
   }

   @Override
   public int getHoverState(Object[] args) {
      // The hover index comes from the handler; getBaseState below still gives the base widget's
      // own value for the same mouseOver flag.
      boolean mouseOver = (boolean)args[0];
      return this.handler.getState(new Object[]{mouseOver});
   }

   public int getBaseState(Object[] args) {
      boolean mouseOver = (boolean)args[0];
      return super.getHoverState(new Object[]{mouseOver});
   }

   public int getHeight(Object[] args) {
      return this.height;
   }
}
