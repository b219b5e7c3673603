// Stand-in for the game engine's world renderer as the render chunks see it: the chunks handed out, and the compile task (Renderer) built for a chunk.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class BlockState2 {
   /** A chunk's compile task: the chunk, the pass (a Direction here, null for the full rebuild) and its distance. */
   public static class Renderer {
      public final EffectParticle chunk;
      public final Direction pass;
      public final double distanceSq;

      public Renderer(EffectParticle chunk, Direction pass, double distanceSq) {
         this.chunk = chunk;
         this.pass = pass;
         this.distanceSq = distanceSq;
      }
   }

   public final List<Object> chunks = new ArrayList<>();
}
