/*
 * Widget carrying an optional icon sprite; the text-only constructor passes a null icon at 150x20,
 * the explicit-size one leaves it null, and the icon one fixes 150x20.
 */
package mapped;

public class IconButton extends BaseWidget {
   private final Atlas.Sprite icon;

   public IconButton(int id, int x, int y, String text) {
      this(id, x, y, (Atlas.Sprite)null, text);
   }

   public IconButton(int id, int x, int y, int width, int height, String text) {
      super(id, x, y, width, height, text);
      this.icon = null;
   }

   public IconButton(int id, int x, int y, Atlas.Sprite icon, String text) {
      super(id, x, y, 150, 20, text);
      this.icon = icon;
   }

   public Atlas.Sprite getIcon(Object[] args) {
      return this.icon;
   }
}
