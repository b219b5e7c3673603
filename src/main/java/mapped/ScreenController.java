/*
 * Contract for a screen that is updated, reacts to click, drag and release events, and exposes a
 * cursor item.
 */
package mapped;

public interface ScreenController {
   void update(Object... args);

   void onClick(Object[] args);

   void onDrag(Object[] args);

   void onRelease(Object[] args);

   Atlas2 getCursorItem(Object[] args);
}
