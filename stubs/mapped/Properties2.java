// Stand-in for the game engine's piston-head and door block properties: the head's type and shortness, the facing, a door's half.
package mapped;

public class Properties2 {
   // ---- a door-like block's half, and the facing stored in metadata ----
   public enum Half {
      UPPER,
      LOWER;
   }

   public static final EnumProperty HALF = EnumProperty.create("half", Half.class);

   /** directionFromMeta(meta): the horizontal direction numbered by the meta's low two bits. */
   public static Direction directionFromMeta(Object... args) {
      return Direction.fromIndex(((Number)args[0]).intValue() & 3);
   }

   // ---- the piston head's properties the moving-block renderer sets ----
   public enum Type {
      DEFAULT,
      STICKY;
   }

   public static final EnumProperty TYPE = EnumProperty.create("type", Type.class);
   public static final BooleanProperty2 SHORT = BooleanProperty2.create(new Object[]{"short"});
   public static final EnumProperty2 FACING = BlockProperties.FACING;
}
