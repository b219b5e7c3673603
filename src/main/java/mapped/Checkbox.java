/*
 * Draws one module row: a dark rectangle with the module's label and an animated on/off switch,
 * with child widgets built from the module's properties stacked beneath it. Mouse events arrive as
 * Object arrays. A click on the switch flips the module's enabled flag and hides the owner's
 * panel, a right click flips focus on every child, and clicks, drags and releases are then passed
 * to each child. The owning screen sets origin and width, while render recomputes height from the
 * laid-out children, so height is current only after a render.
 */
package mapped;

import java.awt.Color;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.function.Consumer;

public final class Checkbox {

   private final Screen owner;
   private final Module2 model;
   /**
    * Smoothed toggle state, pushed toward 1 when the module is enabled and toward 0 when it is
    * disabled, on every render.
    */
   private final SmoothedDelta progress;
   private final Collection widgets;
   private int originX;
   private int originY;
   private float width;
   private float height;


   public Checkbox(Screen owner, Module2 model) {
      Screen.getIdentifier();
      this.owner = owner;
      this.model = model;
      this.progress = new SmoothedDelta();
      this.widgets = new ArrayList();
      Iterator iterator = model.getProperties(new Object[0]).iterator();
      while (iterator.hasNext()) {
         BaseProperty prop = (BaseProperty)iterator.next();

         // These are separate ifs, not else-if, so a property matching several of these types gets
         // one widget per match, and a property matching none gets no widget.
         if (prop instanceof BooleanProperty) {
            this.widgets.add(new CheckboxWidget(this, prop));
         }

         if (prop instanceof NumberProperty) {
            this.widgets.add(new SliderWidget(this, (NumberProperty)prop));
         }

         if (prop instanceof TextComponent2) {
            this.widgets.add(new TextElement(this, prop));
         }
      }
   }

   public void render(Object[] objects) {
      int mouseX = (Integer)objects[0];
      int mouseY = (Integer)objects[1];
      float partialTicks = (Float)objects[2];
      Screen.getIdentifier();

      this.progress.updateClamped(new Object[]{Double.valueOf(this.model.isEnabled(new Object[0])?1.0D:0.0D), Double.valueOf(2.0D)});
      // Uses the smoothed value only while it lies strictly between 0 and 1. At either end it
      // snaps to the exact enabled state, so a finished animation draws the switch fully on (1) or
      // fully off (0).
      double toggleProgress = this.progress.getSmoothedValue(new Object[0]) > 0.0D && this.progress.getSmoothedValue(new Object[0]) < 1.0D?this.progress.getSmoothedValue(new Object[0]):(double)(this.model.isEnabled(new Object[0])?1:0);
      GLRenderer.fillRect(new Object[]{Integer.valueOf(this.originX), Integer.valueOf(this.originY), Integer.valueOf((int)this.width), Integer.valueOf((int)this.height), Integer.valueOf((new Color(20, 20, 20)).getRGB())});
      Fonts.DEFAULT_FONT.drawString(new Object[]{this.model.getLabel(new Object[0]), Double.valueOf((double)(this.originX + 4)), Double.valueOf((double)(this.originY + 6)), Integer.valueOf(-1)});
      GLRenderer.drawRoundRect(new Object[]{Double.valueOf((double)(this.originX + this.width - 20.0F)), Double.valueOf((double)(this.originY + 9.5F)), Double.valueOf(15.0D), Double.valueOf(6.0D), Double.valueOf(3.0D), Integer.valueOf(Palette.blend(new Object[]{Integer.valueOf((new Color(43, 53, 63)).getRGB()), Integer.valueOf(Palette.HIGHLIGHT.getRGB()), Float.valueOf((float)toggleProgress)}))});
      // The 9 px knob slides toggleProgress * 6 px to the right. At 0.5 it sits 3 px past the
      // track's left end, and at 1 it ends flush with the right end of the 15 px track, since 6 +
      // 9 = 15.
      GLRenderer.drawRoundRect(new Object[]{Double.valueOf((double)(this.originX + this.width - 20.0F) + toggleProgress * 6.0D), Double.valueOf((double)(this.originY + 8.0F)), Double.valueOf(9.0D), Double.valueOf(9.0D), Double.valueOf(4.5D), Integer.valueOf(Palette.blend(new Object[]{Integer.valueOf((new Color(100, 100, 100)).getRGB()), Integer.valueOf(Palette.SHADOW.getRGB()), Float.valueOf((float)toggleProgress)}))});

      AtomicInteger offset = new AtomicInteger();
      if(!widgets.isEmpty()) {
         this.widgets.forEach((consumer) -> {
            this.layoutChild(offset, mouseX, mouseY, (Widget2) consumer);
         });
      }


      // An 18 px header plus the stacked child heights: two 12 px children give a height of 42.
      this.height = (float)(18 + offset.get());
      Entity.setInputDisabled(!Entity.isInputDisabled());
   }

   public void onMouseClick(Object[] objects) {
      int mouseX = (Integer)objects[0];
      int mouseY = (Integer)objects[1];
      int button = (Integer)objects[2];

      // The hit box is 17x10 starting 21 px from the right edge and 7 px down, covering the drawn
      // switch.
      if(BoundsChecker.containsPoint(new Object[]{Float.valueOf((float)this.originX + this.width - 21.0F), Float.valueOf((float)this.originY + 7.0F), Float.valueOf(17.0F), Float.valueOf(10.0F), Integer.valueOf(mouseX), Integer.valueOf(mouseY)})) {
         this.model.setEnabled(new Object[]{Boolean.valueOf(!this.model.isEnabled(new Object[0]))});
         this.owner.getPanel(new Object[0]).setVisible(new Object[]{Boolean.valueOf(false)});
      }

      // Button 1 (right click) flips focus on every child before the click is passed on, so the
      // children see the new focus state while they handle this same click.
      if(button == 1) {
         this.widgets.forEach((Consumer<Widget2>) Checkbox::toggleChild);
      }

      if(!widgets.isEmpty()) {
         this.widgets.forEach((consumer) -> {
            sendClick(mouseX, mouseY, button, (Widget2) consumer);
         });
      }

   }

   public void onMouseDragged(Object[] objects) {
      int mouseX = (Integer)objects[0];
      int mouseY = (Integer)objects[1];
      int button = (Integer)objects[2];

      if(!widgets.isEmpty()) {
         this.widgets.forEach((consumer) -> {
            sendDrag(mouseX, mouseY, button, (Widget2) consumer);
         });
      }

   }

   public void onMouseReleased(Object[] objects) {


      if(!widgets.isEmpty()) {
         this.widgets.forEach((Consumer<Widget2>) Widget2::reset);
      }

   }

   /**
    * Getters ignore their Object array. Setters read the new value from element 0, which must be
    * an Integer for the origin and a Float for the size, or the cast throws ClassCastException.
    */
   public int getOriginX(Object[] objects) {
      return this.originX;
   }

   public void setOriginX(Object[] objects) {
      this.originX = ((Integer) objects[0]).intValue();
   }

   public int getOriginY(Object[] objects) {
      return this.originY;
   }

   public void setOriginY(Object[] objects) {
     this.originY = ((Integer) objects[0]).intValue();
   }

   public float getWidth(Object[] objects) {
      return this.width;
   }

   public void setWidth(Object[] objects) {
      this.width = ((Float) objects[0]).floatValue();
   }

   public float getHeight(Object[] objects) {
      return this.height;
   }

   public void setHeight(Object[] objects) {
      this.height = ((Float) objects[0]).floatValue();
   }

   public Screen getOwner(Object[] objects) {
      return this.owner;
   }



   private static void sendDrag(int mouseX, int mouseY, int button, Widget2 child) {
      child.handleRelease(new Object[]{Integer.valueOf(mouseX), Integer.valueOf(mouseY), Integer.valueOf(button)});
   }

   /**
    * Clicks reach children through handlePress.
    */
   private static void sendClick(int mouseX, int mouseY, int button, Widget2 child) {
      child.handlePress(new Object[]{Integer.valueOf(mouseX), Integer.valueOf(mouseY), Integer.valueOf(button)});
   }

   private static void toggleChild(Widget2 child) {
      child.setFocused(new Object[]{Boolean.valueOf(!child.isFocused(new Object[0]))});
   }

   /**
    * Places a child at the row's x, 22 px below the row's top plus the height of the children
    * already placed. It renders the child, then adds its height so the next child stacks
    * underneath.
    */
   private void layoutChild(AtomicInteger offset, int mouseX, int mouseY, Widget2 child) {
      child.setX(new Object[]{Double.valueOf((double)this.originX)});
      child.setY(new Object[]{Double.valueOf((double)(this.originY + 22 + ((AtomicInteger)offset).get()))});
      child.render(new Object[]{Integer.valueOf(mouseX), Integer.valueOf(mouseY)});
      offset.addAndGet(child.getHeight(new Object[0]));
   }
}
