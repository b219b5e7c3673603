// Stand-in for the game engine's second block list: the blocks other code names under these names.
package mapped;

public class Blocks {

   /** Ground a hoe-like tool turns into TRIGGER_BLOCK; TARGET_BLOCK has a variant. */
   public static final BlockState SOURCE_BLOCK = Blocks2.GRASS;
   public static final BlockState TRIGGER_BLOCK = Blocks2.FARMLAND;
   public static final BlockState TARGET_BLOCK = BlockState.register(1100, "variant_dirt", new PlaceableBlock(Modifier.PRESET_22, VariantProperties.VARIANT));
   /** The standing sign and the wall sign. */
   public static final TimedItemBehavior PLACED_BLOCK = Blocks2.TIMED_ITEM;
   public static final BlockState DIRECTIONAL_BLOCK = BlockState.register(1102, "wall_sign", SignBlock.with(new Object[]{FacingProperties.FACING}));
   /** Two-part bed-like block. */
   public static final BlockState SUPPORT_BLOCK = BlockState.register(1103, "bed", new PlaceableBlock(Modifier.PRESET_36, SupportBlockProperties.POWERED, SupportBlockProperties.FACING, SupportBlockProperties.HALF));

   // ---- the grass states a biome's grass feature places ----
   public static final GrassStates states = new GrassStates();

   public static class GrassStates {
      public final DataSource2 primary = Blocks2.TALL_GRASS.getDefaultState();
      public final DataSource2 secondary = Blocks2.TALL_GRASS.getDefaultState();
   }

   // A gate's open property; X holds its closed default.
   public enum GateState { CLOSED, OPEN }
   public static final EnumProperty OPEN = EnumProperty.create("open", GateState.class);
   public static final PropertyDefault X = new PropertyDefault(GateState.CLOSED);

   public static class PropertyDefault {
      public final Object defaultValue;

      public PropertyDefault(Object defaultValue) {
         this.defaultValue = defaultValue;
      }
   }
}
