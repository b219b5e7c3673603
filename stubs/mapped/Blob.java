// Stand-in for the game engine's experience orb: an entity holding an amount of experience.
package mapped;

public class Blob extends Entity {
   public final int value;

   public Blob(World world, double x, double y, double z, int value) {
      super(world);
      this.setSize(0.5F, 0.5F);
      this.setPosition(x, y, z);
      this.value = value;
   }

   /** The largest orb size not above the total (args[0]): 2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3 or 1. */
   public static int splitSize(Object... args) {
      int total = (Integer)args[0];
      int[] sizes = {2477, 1237, 617, 307, 149, 73, 37, 17, 7, 3};
      for (int s : sizes) {
         if (total >= s) {
            return s;
         }
      }
      return 1;
   }
}
