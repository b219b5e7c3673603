// Stand-in for the game engine's block state that caches its render ids: the state id and the light id, -1 until known.
package mapped;

public class CachedDataSource {
   public int sourceIndex = -1;
   public int targetIndex = -1;

   public int getSourceIndex(Object[] args) { return this.sourceIndex; }
   public int getTargetIndex(Object[] args) { return this.targetIndex; }
}
