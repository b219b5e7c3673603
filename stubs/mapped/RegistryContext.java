// Stand-in for the game engine's painting: a hanging entity with a facing direction and an art piece (settings) whose title is its label.
package mapped;

public class RegistryContext extends HangingEntity {
   /** Its length is the longest art title. */
   public static final char[] LABEL_SIZE = new char[13];
   public Direction direction;
   public Art settings = Art.KEBAB;

   public enum Art {
      /**
       * Three arts only; the game has many more.
       */
      KEBAB("Kebab"), AZTEC("Aztec"), ALBAN("Alban");

      public final String label;

      Art(String label) {
         this.label = label;
      }
   }

   public RegistryContext(World world, BlockPos pos, Direction direction) {
      super(world, pos, direction);
      this.direction = direction;
   }

   public int getSlot(Object... args) {
      return this.getEntityId();
   }

   public BlockPos getPos(Object... args) {
      return this.pos;
   }
}
