// Stand-in for the game engine's button controller: owns its button (the handle, which ButtonHandler's subclasses get as a HandlerButton) and receives its draw and mouse input.
package mapped;

public class Handler3 {
   protected static final String ATTRIBUTE = "textures/gui/widgets.png";

   private final BaseWidget handle;
   public int textureDraws;

   public Handler3(int x, int y, int width, int height, int id, String text) {
      this.handle = this instanceof ButtonHandler
         ? new HandlerButton((ButtonHandler)this, id, x, y, text, width, height)
         : new BaseWidget(id, x, y, width, height, text);
   }

   public BaseWidget getHandle(Object[] args) {
      return handle;
   }

   public BaseWidget getBounds(Object[] args) {
      return handle;
   }

   /** args: mouseX, mouseY. */
   public void render(Object[] args) {
   }

   /** args[0]: whether the mouse is over the button. */
   public int getHoverState(Object[] args) {
      return handle.getDragPriority(args);
   }

   public void mouseClicked(Object[] args) {
   }

   public void mouseReleased(Object[] args) {
   }

   protected void drawTexture(Object[] args) {
      textureDraws++;
   }
}
