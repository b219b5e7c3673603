// Stand-in for the game engine's simple block that stands on a solid block, built with the state properties it is given.
package mapped;

public class PlaceableBlock extends BlockState {
   /** The properties for the state container the base constructor asks for. */
   private static Property[] pending = new Property[0];

   public PlaceableBlock(Modifier modifier, Property... properties) {
      super(stash(modifier, properties));
   }

   private static Modifier stash(Modifier modifier, Property[] properties) {
      pending = properties;
      return modifier;
   }

   @Override
   protected StateBuilder createStateBuilder(Object[] args) {
      return new StateBuilder(this, pending);
   }

   /** Whether the block can stand at (world, pos): the block below is solid. */
   public boolean canBeSupported(Object[] args) {
      World world = (World)args[0];
      BlockPos pos = (BlockPos)args[1];
      return world.getBlockState(pos.down()).lookup(new Object[0]).isSolid(new Object[0]);
   }

   public DataSource2 getDefaultCell(Object[] args) {
      return this.getDefaultState(args);
   }
}
