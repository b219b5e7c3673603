/*
 * A screen listing each service that is a Module2, except OnlineList; update and tick pass mouse
 * presses and releases on to the screen's click handlers, and dispose hides its panel.
 */
package mapped;

import java.util.Comparator;

public class Child extends Screen {
   public Child() {
      super(modules());
   }

   private static java.util.List<Module2> modules() {
      java.util.List<Module2> modules = new java.util.ArrayList<>();
      for (Object service : ConfigManager.getInstance().getServiceManager().getAll()) {
         if (service instanceof Module2 && !(service instanceof OnlineList)) {
            modules.add((Module2)service);
         }
      }
      // Sorting by name gives the same order in which ConfigManager binds modules to keys 1, 2, 3
      // and so on.
      modules.sort(Comparator.comparing(Module2::getName));
      return modules;
   }

   /** args: mouseX, mouseY, partialTicks. */
   public void draw(Object[] args) {
      super.draw(args);
   }

   /** A mouse press: args mouseX, mouseY, button. */
   public void update(Object[] args) {
      mouseClicked(args);
   }

   /** A mouse release: args mouseX, mouseY, button. */
   public void tick(Object[] args) {
      mouseReleased(args);
   }

   public void dispose() {
      getPanel(new Object[0]).setVisible(new Object[]{false});
   }
}
