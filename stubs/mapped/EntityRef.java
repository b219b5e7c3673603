// Stand-in for the game engine's model display transforms: a name per display context it was given.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class EntityRef {
   public final Map<String, float[]> transforms = new HashMap<>();
}
