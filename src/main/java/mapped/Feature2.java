package mapped;

import java.util.Iterator;
import java.util.List;
import java.util.Set;

/**
 * Every instance registers itself in the shared registry, in the dispatcher (keyed by its keyCode)
 * and in the categories set (by category).
 */
public class Feature2 implements Comparable {
   private static final List registry;
   private static final IntKeyMap dispatcher;
   private static final Set categories;
   private final String name;
   private final int defaultKeyCode;
   private final String category;
   private int keyCode;
   public boolean pressed;
   private int pendingPresses;

   /**
    * Presses are queued per feature, and the feature is found by id through the dispatcher.
    * consumePress then takes them out one at a time.
    */
   public static void addPress(Object[] args) {
      int id = (Integer)args[0];
      Feature2 feature = (Feature2)dispatcher.get(new Object[]{id});
      if (feature != null) {
         feature.pendingPresses++;
      }
   }

   public static void setPressed(Object[] args) {
      int id = (Integer)args[0];
      boolean pressed = (Boolean)args[1];
      Feature2 feature = (Feature2)dispatcher.get(new Object[]{id});
      if (feature != null) {
         feature.pressed = pressed;
      }
   }

   public static void resetAllFeatures(Object[] args) {
      StringTable.entries();
      Iterator iterator = registry.iterator();
      while (iterator.hasNext()) {
         ((Feature2)iterator.next()).reset(new Object[0]);
      }
   }

   public static void syncAllValues(Object[] args) {
      dispatcher.clear(new Object[0]);
      StringTable.entries();
      Iterator iterator = registry.iterator();
      while (iterator.hasNext()) {
         Feature2 feature = (Feature2)iterator.next();
         dispatcher.put(new Object[]{feature.keyCode, feature});
      }
   }

   public static Set getCategories(Object[] args) {
      return categories;
   }

   /**
    * The dispatcher key is the keyCode given at construction. setKeyCode does not re-key the
    * dispatcher.
    */
   public Feature2(String name, int keyCode, String category) {
      this.name = name;
      this.keyCode = keyCode;
      // defaultKeyCode keeps the constructor keyCode, so getDefaultKeyCode still reports it after
      // setKeyCode changes keyCode.
      this.defaultKeyCode = keyCode;
      this.category = category;
      registry.add(this);
      dispatcher.put(new Object[]{keyCode, this});
      categories.add(category);
   }

   public boolean isPressed(Object[] args) {
      return this.pressed;
   }

   public String getCategory(Object[] args) {
      return this.category;
   }

   /**
    * Returns true and uses up one queued press, or returns false when the counter is zero. The
    * counter is only decremented from a nonzero value.
    */
   public boolean consumePress(Object[] args) {
      if (this.pendingPresses == 0) {
         return false;
      } else {
         this.pendingPresses--;
         return true;
      }
   }

   /**
    * Drops all queued presses and turns the feature off. The keyCode and its dispatcher entry are
    * left as they are.
    */
   private void reset(Object[] args) {
      this.pendingPresses = 0;
      this.pressed = false;
   }

   public String getName(Object[] args) {
      return this.name;
   }

   public int getDefaultKeyCode(Object[] args) {
      return this.defaultKeyCode;
   }

   public int getKeyCode(Object[] args) {
      return this.keyCode;
   }

   public void setKeyCode(Object[] args) {
      this.keyCode = (Integer)args[0];
   }

   public int compareByName(Object[] args) {
      Feature2 other = (Feature2)args[0];
      Translator.format(new Object[]{this.category, new Object[0]}).compareTo(Translator.format(new Object[]{other.category, new Object[0]}));
      return Translator.format(new Object[]{this.name, new Object[0]}).compareTo(Translator.format(new Object[]{other.name, new Object[0]}));
   }

   /**
    * Ordering is whatever compareByName returns, which compares the translated names.
    */
   @Override
   public int compareTo(Object value) {
      Feature2 other = (Feature2)value;
      return this.compareByName(new Object[]{other});
   }

   static {
      registry = new java.util.ArrayList();
      dispatcher = new IntKeyMap();
      categories = new java.util.HashSet();
   }
}
