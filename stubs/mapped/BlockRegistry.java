// Stand-in for the game engine's block with colour variants by metadata.
package mapped;

public class BlockRegistry extends PlaceableBlock {
   public static final Property COLOR = EnumProperty.create("color", Config.class);

   public BlockRegistry(Modifier modifier) {
      super(modifier, COLOR);
   }

   @Override
   public DataSource2 getStateFromMeta(Object[] args) {
      return this.getDefaultState().copy(new Object[]{COLOR, Config.getEntry(args)});
   }

   @Override
   public int getMetaFromState(Object[] args) {
      return ((Config)((DataSource2)args[0]).sortKey(new Object[]{COLOR})).ordinal();
   }
}
