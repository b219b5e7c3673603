// Stand-in for the game engine's option table: slider options (sprites) with their current positions and names, and the movement key bindings.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class Atlas {
   public final Key forwardKey = new Key();
   public final Key backKey = new Key();
   public final Key leftKey = new Key();
   public final Key rightKey = new Key();
   public final Key jumpKey = new Key();
   public final Key sneakKey = new Key();
   private final Map<Sprite, Float> positions = new HashMap<>();

   /** args[0]: the option; its current position (its minimum until set). */
   public float getOffset(Object[] args) {
      Sprite sprite = (Sprite)args[0];
      return positions.getOrDefault(sprite, sprite.min);
   }

   /** args: option, position. */
   public void setPosition(Object[] args) {
      positions.put((Sprite)args[0], (Float)args[1]);
   }

   /** args[0]: the option; its label with the current position. */
   public String getName(Object[] args) {
      Sprite sprite = (Sprite)args[0];
      return sprite.name + ": " + getOffset(args);
   }

   /** A key binding: held down or not. */
   public static class Key {
      public boolean down;

      public boolean isDown(Object[] args) {
         return down;
      }
   }

   /** A slider option over [min, max] moving in steps; its 0..1 slider value maps onto that range. */
   public static class Sprite {
      public final String name;
      public final float min;
      public final float max;
      public final float step;

      public Sprite(String name, float min, float max, float step) {
         this.name = name;
         this.min = min;
         this.max = max;
         this.step = step;
      }

      /** args[0]: a position in the range; the slider value 0..1. */
      public float toValue(Object[] args) {
         float position = (Float)args[0];
         return Math.max(0.0F, Math.min(1.0F, (position - min) / (max - min)));
      }

      /** args[0]: a slider value 0..1; the position, snapped to the step. */
      public float toPosition(Object[] args) {
         float position = min + (max - min) * Math.max(0.0F, Math.min(1.0F, (Float)args[0]));
         if (step > 0.0F) {
            position = step * Math.round(position / step);
         }
         return Math.max(min, Math.min(max, position));
      }
   }
}
