// Stand-in for the game engine's feature of that name: puts a sand block on the position when it is air.
package mapped;

public class PatchFeature extends ClusterFeature {
   public PatchFeature() {
      super(Blocks2.SAND);
   }
}
