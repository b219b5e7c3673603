// Stand-in for the game engine's feature of that name: puts a leaf block on the position when it is air.
package mapped;

public class ShrubFeature extends ClusterFeature {
   public ShrubFeature() {
      super(Blocks2.LEAVES);
   }
}
