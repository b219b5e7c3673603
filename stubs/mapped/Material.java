// Stand-in for the game engine's map colour of a block (the code names it Material). It extends Modifier only so that blocks answering their map colour from getMaterial override the block's material getter.
package mapped;

public class Material extends Modifier {
   public static final Material BUSH = new Material(7);
   public static final Material COUNTED = new Material(11);
   public static final Material DENSE = new Material(1);
   public static final Material FOLIAGE = new Material(7);
   public static final Material KNOCKBACK = new Material(26);
   public static final Material LOOSE = new Material(2);
   public static final Material MATERIAL_A = new Material(13);
   public static final Material MATERIAL_B = new Material(11);
   public static final Material PLANT = new Material(7);
   public static final Material RANDOM_RANGE = new Material(11);
   public static final Material TIMED_ITEM = new Material(13);
   public static final Material WOOL = new Material(8);

   /** Index of the colour in the map palette. */
   public final int colorIndex;

   public Material(int colorIndex) {
      super(null);
      this.colorIndex = colorIndex;
   }

   /** The colour's name (block items name variants by it). */
   public String getName(Object... args) {
      return "color" + this.colorIndex;
   }
}
