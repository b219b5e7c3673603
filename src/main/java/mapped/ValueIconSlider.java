/*
 * IconSlider on the default 0..1 range that also serves its sprite through Iconic, from the
 * reference kept at construction.
 */
package mapped;

public class ValueIconSlider extends IconSlider implements Iconic {
   private Atlas.Sprite iconImpl = null;

   public ValueIconSlider(int id, int x, int y, Atlas.Sprite icon) {
      super(id, x, y, icon);
      this.iconImpl = icon;
   }

   @Override
   public Atlas.Sprite getSprite(Object[] args) {
      return this.iconImpl;
   }
}
