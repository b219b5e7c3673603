// Stand-in for the game engine's fence block, which leads are tied to.
package mapped;

public class BlockFence extends BlockState {
   public BlockFence(Modifier modifier) {
      super(modifier);
   }

   /** A player uses the fence (world, pos, state, player, ...): the mobs leashed to them are tied to it. */
   @Override
   public boolean onBlockActivated(Object[] args) {
      return ((World)args[0]).isClient || TriggerBehavior.triggerNearby(new Object[]{args[3], args[0], args[1]});
   }
}
