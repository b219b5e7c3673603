// Stand-in for the game engine's path point list: the points a path finder produced.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class PathPoints {
   public final List<Waypoint> points = new ArrayList<>();
}
