// Stand-in for the game engine's tree feature base of small bushes.
package mapped;

public abstract class TreeFeatureBase extends AbstractTreeFeature {
   public TreeFeatureBase(boolean notify) {
      super(notify);
   }
}
