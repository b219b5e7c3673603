/*
 * Horizontal slider bound to a sprite's position in the game instance's atlas. The constructor
 * reads the sprite's current offset and turns it into a 0..1 value; a press on the widget sets the
 * value from the mouse and starts dragging, each draw while dragging follows the mouse, and a
 * release stops it. Each change writes the position back to the atlas and refreshes the label from
 * the atlas name.
 */
package mapped;

public class IconSlider extends BaseWidget {
   private float value = 1.0F;
   public boolean dragging;
   private Atlas.Sprite icon;
   private final float minValue;
   private final float maxValue;

   public IconSlider(int id, int x, int y, Atlas.Sprite icon) {
      this(id, x, y, icon, 0.0F, 1.0F);
   }

   public IconSlider(int id, int x, int y, Atlas.Sprite icon, float minValue, float maxValue) {
      super(id, x, y, 150, 20, "");
      this.icon = icon;
      this.minValue = minValue;
      this.maxValue = maxValue;
      Minecraft mc = Minecraft.getInstance(new Object[0]);
      float offset = mc.atlas.getOffset(new Object[]{icon});
      this.value = icon.toValue(new Object[]{offset});
      this.text = mc.atlas.getName(new Object[]{icon});
   }

   /**
    * Always 0, whatever mouseOver is.
    */
   @Override
   protected int getHoverState(Object[] args) {
      boolean mouseOver = (boolean)args[0];
      return 0;
   }

   @Override
   protected void draw(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (int)args[1];
      int mouseY = (int)args[2];
      if (this.visible) {
         if (this.dragging) {
            // The knob track starts 4 px in and is width - 8 wide: with x 0, width 150 and mouseX
            // 75, value = (75 - 4) / 142 = 0.5; the clamp holds positions past either end at 0 or
            // 1.
            this.value = (float)(mouseX - (this.x + 4)) / (this.width - 8);
            this.value = MathHelper.clamp(new Object[]{this.value, 0.0F, 1.0F});
            float position = this.icon.toPosition(new Object[]{this.value});
            mc.atlas.setPosition(new Object[]{this.icon, position});
            // Reads the value back from the stored position, so the knob follows what that
            // position maps to rather than the raw mouse fraction.
            this.value = this.icon.toValue(new Object[]{position});
            this.text = mc.atlas.getName(new Object[]{this.icon});
         }

         Canvas canvas = mc.getCanvas(new Object[0]);
         canvas.setAttribute(new Object[]{attribute});
         GlStateManager.color(new Object[]{1.0F, 1.0F, 1.0F, 1.0F});
         // The knob is two 4 px halves from texture x 0 and x 196 of the 20 px tall row at y 66,
         // placed side by side.
         int knobX = this.x + (int)(this.value * (this.width - 8));
         this.drawTexture(new Object[]{knobX, this.y, 0, 66, 4, 20});
         knobX = this.x + (int)(this.value * (this.width - 8)) + 4;
         this.drawTexture(new Object[]{knobX, this.y, 196, 66, 4, 20});
      }

   }

   @Override
   public boolean mouseDown(Object[] args) {
      Minecraft mc = (Minecraft)args[0];
      int mouseX = (int)args[1];
      int mouseY = (int)args[2];
      if (super.mouseDown(new Object[]{mc, mouseX, mouseY})) {
         this.value = (float)(mouseX - (this.x + 4)) / (this.width - 8);
         this.value = MathHelper.clamp(new Object[]{this.value, 0.0F, 1.0F});
         Atlas atlas = mc.atlas;
         Atlas.Sprite sprite = this.icon;
         float position = this.icon.toPosition(new Object[]{this.value});
         atlas.setPosition(new Object[]{sprite, position});
         this.text = mc.atlas.getName(new Object[]{this.icon});
         this.dragging = true;
         return true;
      } else {
         return false;
      }
   }

   @Override
   public void mouseUp(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      this.dragging = false;
   }
}
