/*
 * Fixed 20x20 widget with empty text that, when visible, sets the canvas attribute, resets the
 * colour to opaque white and draws the texture region at (0, 106) at its own size.
 */
package mapped;

public class HoverBox extends BaseWidget {
   public HoverBox(int id, int x, int y) {
      super(id, x, y, 20, 20, "");
   }

   public void render(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (int)args[1];
      int mouseY = (int)args[2];
      if (this.visible) {
         Canvas canvas = mc.getCanvas(new Object[0]);
         canvas.setAttribute(new Object[]{attribute});
         GlStateManager.color(new Object[]{1.0F, 1.0F, 1.0F, 1.0F});
         boolean hovered = mouseX >= this.x && mouseY >= this.y && mouseX < this.x + this.width && mouseY < this.y + this.height;
         int textureBottom = 106 + this.height;
         this.drawTexture(new Object[]{this.x, this.y, 0, 106, this.width, this.height});
      }

   }
}
