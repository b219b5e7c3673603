// Stand-in for the game engine's rail block base: a block whose state has a rail shape (CollisionResult).
package mapped;

public class Block extends BlockState {
   /** A block's collision shape kind. */
   public enum CollisionResult {
      DEFAULT, CORNER, EDGE, FULL, PARTIAL;

      /** Whether the shape climbs. */
      public boolean isAscending(Object... args) {
         return this == EDGE;
      }
   }

   // ---- rails carts are put on ----
   public static final Property SHAPE = EnumProperty.create("shape", CollisionResult.class);

   public Block(Modifier modifier) {
      super(modifier);
   }

   @Override
   protected StateBuilder createStateBuilder(Object[] args) {
      return new StateBuilder(this, SHAPE);
   }

   public Property getShapeProperty(Object... args) {
      return SHAPE;
   }

   /** Whether the state (args[0]) is a rail's. */
   public static boolean isRail(Object... args) {
      return ((DataSource2)args[0]).lookup(new Object[0]) instanceof Block;
   }
}
