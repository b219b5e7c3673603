/*
 * Container that passes each lifecycle call to its base container and then to every child in its
 * list, in insertion order; draw, update, tick and dispose each run the super call first. The list
 * starts with one Child made in the constructor. Tick also reads ActionType's current marker
 * before visiting the children and afterwards records that marker plus one unless Entity reports
 * dead.
 */
package mapped;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.function.Consumer;

public final class WidgetGroup extends BaseContainer {
   /**
    * Raw collection; the lambdas cast it to Consumer<Child>, so every element must be a Child or
    * forEach throws ClassCastException.
    */
   private final Collection children;

   public WidgetGroup() {
      int marker = ActionType.begin();
      this.children = new ArrayList<>();
      this.children.add(new Child());
      Entity.require(!Entity.isClientSide());
   }

   @Override
   public void init(Object[] args) {
      super.init(new Object[0]);
   }

   @Override
   public void draw(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      float partialTicks = (float)args[2];
      super.draw(new Object[]{mouseX, mouseY, partialTicks});
      this.children.forEach((Consumer<Child>) (child) -> {
         drawChild(mouseX, mouseY, partialTicks, child);
      });
   }

   @Override
   public void update(Object[] args) throws IOException {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      int button = (int)args[2];
      super.update(new Object[]{mouseX, mouseY, button});
      this.children.forEach((Consumer<Child>) (child) -> {
         updateChild(mouseX, mouseY, button, child);
      });
   }

   @Override
   public void tick(Object[] args) {
      int mouseX = (int)args[0];
      int mouseY = (int)args[1];
      int button = (int)args[2];
      super.tick(new Object[]{mouseX, mouseY, button});
      int marker = ActionType.current();
      this.children.forEach((Consumer<Child>) (child) -> {
         tickChild(mouseX, mouseY, button, child);
      });
      // The recorded value is the marker read before the children ran plus one, e.g. 7 gives 8,
      // whatever the children did meanwhile.
      int counter = marker;
      if (!Entity.isDead()) {
         counter++;
         ActionType.record(counter);
      }

   }

   @Override
   public void dispose(Object[] args) {
      super.dispose(new Object[0]);
      this.children.forEach((Consumer<Child>) Child::dispose);
   }

   private static void tickChild(int mouseX, int mouseY, int button, Child child) {
      child.tick(new Object[]{mouseX, mouseY, button});
   }

   private static void updateChild(int mouseX, int mouseY, int button, Child child) {
      child.update(new Object[]{mouseX, mouseY, button});
   }

   private static void drawChild(int mouseX, int mouseY, float partialTicks, Child child) {
      child.draw(new Object[]{mouseX, mouseY, partialTicks});
   }
}
