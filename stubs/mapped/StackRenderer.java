// Stand-in for the game engine's item renderer used by sprite entities: renderStack records the stacks drawn and the display mode.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class StackRenderer {
   public final List<Object[]> drawn = new ArrayList<>();

   /** stack, ItemDisplay.Mode. */
   public void renderStack(Object[] args) {
      this.drawn.add(new Object[]{args[0], args[1]});
   }
}
