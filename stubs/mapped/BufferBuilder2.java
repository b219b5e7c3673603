// Stand-in for the game engine's block renderer dispatcher: renderBlock (and its alias addSource) records each block state drawn with its brightness; getRenderCall and getBlockReader hand out the model renderer and a block view.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class BufferBuilder2 {
   /** state and brightness of every block drawn, oldest first. */
   public final List<Object[]> drawn = new ArrayList<>();
   private final RenderCall renderCall = new RenderCall();

   /** state, brightness. */
   public void renderBlock(Object[] args) {
      this.drawn.add(new Object[]{args[0], args[1]});
   }

   public void addSource(Object[] args) { this.renderBlock(args); }

   public RenderCall getRenderCall(Object[] args) { return this.renderCall; }

   /** state, world, pos: the world seen from that position. */
   public IEnviromentBlockReader getBlockReader(Object[] args) {
      return new IEnviromentBlockReader((World) args[1]);
   }
}
