// Stand-in for the game engine's two-high plant block: which half, and a variant property that a stack's metadata picks.
package mapped;

public class DoublePlantBlock extends PlaceableBlock {
   public enum Half { UPPER, LOWER }

   public static final Property HALF = EnumProperty.create("half", Half.class);
   public static final AttributeKey VARIANT = RotationProperties.range("variant", 0, 5);

   public DoublePlantBlock(Modifier modifier) {
      super(modifier, HALF, VARIANT);
   }

   /** The variant property stacks pick a value of. */
   public AttributeKey getPropertyKey(Object[] args) {
      return VARIANT;
   }

   /** The variant value for the stack (args[0]): its metadata. */
   public Object getValue(Object[] args) {
      return Integer.valueOf(((ItemStack)args[0]).getMeta(new Object[0]));
   }

   public String getName(Object[] args) {
      return "doublePlant." + args[0];
   }
}
