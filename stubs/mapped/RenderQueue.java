// Stand-in for the game engine's item render queue: submit keeps the stacks handed to it.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class RenderQueue {
   public static final RenderQueue INSTANCE = new RenderQueue();
   public final List<Object> submitted = new ArrayList<>();

   public void submit(Object stack) {
      this.submitted.add(stack);
   }
}
