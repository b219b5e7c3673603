// Stand-in for the game engine's chest-like block: resolves the container its block entity (and a neighbour's) form.
package mapped;

public class Icon extends BlockState {
   public Icon() {
      super(Modifier.PRESET_02);
      this.hasEntity = true;
   }

   /** resolve(world, pos): the lockable container at pos, or null. */
   public ShapedEntity resolve(Object[] args) {
      BaseEntity entity = ((World)args[0]).getTileEntity(args[1]);
      return entity instanceof ShapedEntity ? (ShapedEntity)entity : null;
   }
}
