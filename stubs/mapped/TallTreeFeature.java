// Stand-in for the game engine's tall tree feature with vines: a trunk of the given height.
package mapped;

public class TallTreeFeature extends RandomTreeFeature {
   protected final boolean vines;

   public TallTreeFeature(boolean notify, int height, DataSource2 wood, DataSource2 leaves, boolean vines) {
      super(notify, height, 0, wood, leaves);
      this.vines = vines;
   }
}
