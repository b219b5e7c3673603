// Stand-in for the game engine's dirt-like block variant property.
package mapped;

public class VariantProperties {
   public enum Variant { NORMAL, BIG, OTHER }

   public static final Property VARIANT = EnumProperty.create("variant", Variant.class);
}
