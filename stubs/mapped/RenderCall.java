// Stand-in for the game engine's block model renderer: renderModel counts the models drawn into Stats.
package mapped;

public class RenderCall {
   /** Counts kept while rendering blocks. */
   public static class Stats {
      public int models;
   }

   public final Stats stats = new Stats();

   /** world, reader, state, pos, buffer, checkSides: false when nothing was drawn. */
   public boolean renderModel(Object[] args) {
      this.stats.models++;
      // Always true, though nothing is drawn.
      return true;
   }
}
