// Stand-in for the game engine's fence block, which leads are tied to.
package mapped;

public class BlockFence extends BlockState {
   public BlockFence(Modifier modifier) {
      super(modifier);
   }
}
