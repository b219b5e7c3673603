// Stand-in for the game engine's slab block family of that kind: a double slab (isPassable true) is a full opaque cube, a half slab is not.
package mapped;

public abstract class LavaRule extends BlockState {
   protected LavaRule() {
      super(Modifier.PRESET_05);
   }

   /** Whether this is the double (full) slab. */
   public abstract boolean isPassable(Object[] args);

   @Override
   public boolean isOpaqueCube(Object[] args) {
      return this.isPassable(args);
   }

   @Override
   public boolean isFullCube(Object[] args) {
      return this.isPassable(args);
   }
}
