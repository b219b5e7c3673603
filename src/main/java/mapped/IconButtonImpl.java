/*
 * IconButton that also serves its icon through Iconic, from the sprite reference passed to its
 * constructor.
 */
package mapped;

public class IconButtonImpl extends IconButton implements Iconic {
   private Atlas.Sprite fallbackIcon = null;

   public IconButtonImpl(int id, int x, int y, Atlas.Sprite icon, String text) {
      super(id, x, y, icon, text);
      this.fallbackIcon = icon;
   }

   @Override
   public Atlas.Sprite getSprite(Object[] args) {
      return this.fallbackIcon;
   }
}
