package mapped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

/**
 * Lists one Checkbox row per module at x LEFT. Rows are re-stacked before every draw.
 */
public class Screen {
   public static final int LEFT = 10;
   public static final int TOP = 10;
   public static final float ROW_WIDTH = 120.0F;
   private static int identifier;

   private final List<Checkbox> rows = new ArrayList<>();
   private final Toggle panel = new Toggle();
   private final Toggle settings = new Toggle();

   /** modules: the Module2 objects to list, in order. */
   public Screen(Collection modules) {
      // Each element is cast to Module2, so any other type throws ClassCastException while the
      // screen is being built.
      for (Object module : modules) {
         Checkbox row = new Checkbox(this, (Module2)module);
         row.setOriginX(new Object[]{LEFT});
         row.setWidth(new Object[]{ROW_WIDTH});
         rows.add(row);
      }
      // Before the first draw, every row counts as 18 tall.
      layout();
   }

   public static int getIdentifier() {
      return identifier;
   }

   public List<Checkbox> getRows() {
      return rows;
   }

   /** The panel's visibility. */
   public Toggle getPanel(Object[] args) {
      return panel;
   }

   /** Whether the panel's settings take input (off while a control is held). */
   public Toggle getSettings(Object[] args) {
      return settings;
   }

   /** Rows stack downward, each as tall as it was last drawn (18 before its first draw). */
   private void layout() {
      int y = TOP;
      for (Checkbox row : rows) {
         row.setOriginY(new Object[]{y});
         // Heights come from the last draw, which is why draw runs layout first. A row shorter
         // than 18 still takes 18. Example: a row drawn 75 tall puts the next one at 10 + 75 = 85.
         y += Math.max(18, (int)row.getHeight(new Object[0]));
      }
   }

   /** args: mouseX, mouseY, partialTicks. */
   public void draw(Object[] args) {
      // Drawing always marks the panel visible.
      panel.setVisible(new Object[]{true});
      layout();
      for (Checkbox row : rows) {
         // The same mouse position and partial ticks go to every row.
         row.render(args);
      }
   }

   /** args: mouseX, mouseY, button. */
   public void mouseClicked(Object[] args) {
      // Every row receives the event, and none stops the others from getting it.
      for (Checkbox row : rows) {
         row.onMouseClick(args);
      }
   }

   public void mouseDragged(Object[] args) {
      for (Checkbox row : rows) {
         row.onMouseDragged(args);
      }
   }

   public void mouseReleased(Object[] args) {
      for (Checkbox row : rows) {
         row.onMouseReleased(args);
      }
   }

   /** A flag shown as visibility or as enabled. */
   public static class Toggle {
      /**
       * Starts on. setVisible and setEnabled write the same flag, so the last call of either wins.
       */
      private boolean on = true;

      public void setVisible(Object[] args) {
         on = (Boolean)args[0];
      }

      public void setEnabled(Object[] args) {
         on = (Boolean)args[0];
      }

      public boolean isOn() {
         return on;
      }
   }
}
