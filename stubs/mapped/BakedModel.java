// Stand-in for the game engine's baked block model: its quads as vertex data lists, per face (null for unculled).
package mapped;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BakedModel {
   public final Map<Direction, List<int[]>> quads = new HashMap<>();

   public List<int[]> getQuads(Direction face) {
      return this.quads.getOrDefault(face, new ArrayList<>());
   }
}
