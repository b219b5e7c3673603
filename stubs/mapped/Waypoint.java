// Stand-in for the game engine's path point: a block position on a path.
package mapped;

public class Waypoint {
   public final int x;
   public final int y;
   public final int z;

   public Waypoint(int x, int y, int z) {
      this.x = x;
      this.y = y;
      this.z = z;
   }
}
