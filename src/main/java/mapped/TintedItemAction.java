/*
 * Widget bound to a ColorPanel. Its updateColors looks up attributes for five module categories,
 * builds a half-scaled state from the first result and registers that state on the given constants
 * object; the panel reference is stored but not read here.
 */
package mapped;

class TintedItemAction extends BaseWidget {
   final ColorPanel panel;

   TintedItemAction(ColorPanel panel, int id, int xPos, int yPos, int widthIn, int heightIn, String label) {
      super(id, xPos, yPos, widthIn, heightIn, label);
      this.panel = panel;
   }

   @Override
   public void updateColors(Object[] args) {
      Constants2 constants = (Constants2)args[0];
      Category[] categories = {Category.COMBAT, Category.MOVEMENT, Category.RENDER, Category.PLAYER, Category.WORLD};
      EntityStateFactory state = EntityStateFactory.createScaled(
         new Object[]{constants.getAttributes(new Object[]{categories}).first(new Object[0]), 0.5F}
      );
      constants.register(new Object[]{state});
   }
}
