// Stand-in for the game engine's path-finding result: the points found, as a walkable path.
package mapped;

public class PathResult {
   private final PathPoints points;

   public PathResult(PathPoints points) {
      this.points = points;
   }

   public SlotIterator toPath(Object... args) {
      return new SlotIterator(this.points.points.toArray(new Waypoint[0]));
   }
}
