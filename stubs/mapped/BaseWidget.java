// Stand-in for the game engine's GUI button: id, bounds, label and flags; a press inside the bounds of a visible, enabled button counts as a hit. The engine's two naming sets are one method and an alias each (draw/render, mouseDown/mousePressed, mouseUp/mouseReleased, getHoverState/getDragPriority).
package mapped;

public class BaseWidget {
   /** The widgets texture. */
   protected static final String attribute = "textures/gui/widgets.png";

   public int id;
   public int x;
   public int y;
   public int width;
   public int height;
   public String text;
   public String versionName;
   public String message;
   public boolean visible = true;
   public boolean enabled = true;
   public int priority;
   public int textureDraws;

   public BaseWidget(int id, int x, int y, String text) {
      this(id, x, y, 200, 20, text);
   }

   public BaseWidget(int id, int x, int y, int width, int height, String text) {
      this.id = id;
      this.x = x;
      this.y = y;
      this.width = width;
      this.height = height;
      this.text = text;
   }

   /** args: mc, mouseX, mouseY. */
   protected void draw(Object[] args) {
      render(args);
   }

   /**
    * Draws nothing here; the engine's button draws its texture and label.
    */
   protected void render(Object[] args) {
   }

   /** args: mc, mouseX, mouseY; whether this press hits the button. */
   public boolean mouseDown(Object[] args) {
      return mousePressed(args);
   }

   public boolean mousePressed(Object[] args) {
      int mouseX = (Integer)args[1];
      int mouseY = (Integer)args[2];
      return enabled && visible && mouseX >= x && mouseY >= y && mouseX < x + width && mouseY < y + height;
   }

   /** args: mouseX, mouseY. */
   public void mouseUp(Object[] args) {
      mouseReleased(args);
   }

   public void mouseReleased(Object[] args) {
   }

   /** args: mc, mouseX, mouseY. */
   public void mouseDragged(Object[] args) {
   }

   /** args[0]: whether the mouse is over the button; 0 disabled, 1 normal, 2 hovered. */
   protected int getHoverState(Object[] args) {
      return getDragPriority(args);
   }

   protected int getDragPriority(Object[] args) {
      return !enabled ? 0 : ((Boolean)args[0] ? 2 : 1);
   }

   public int getWidth(Object[] args) {
      return width;
   }

   public int getDisplayWidth(Object[] args) {
      return width;
   }

   /** args: x, y, u, v, width, height; no GL here, the draw is only counted. */
   protected void drawTexture(Object[] args) {
      textureDraws++;
   }

   /** Called when the colour table changes; args[0]: the table. */
   public void updateColors(Object[] args) {
   }
}
