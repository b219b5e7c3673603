// Stand-in for the game engine's server-list saver: stores a changed server entry (here: counts the saves of each).
package mapped;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class ToggleUtils {
   public static final Map<PacketCodec, Integer> SAVES = new ConcurrentHashMap<>();

   /** args[0]: the server entry whose settings changed (may be null: nothing is saved). */
   public static void updateToggle(Object[] args) {
      if (args[0] != null) {
         SAVES.merge((PacketCodec)args[0], 1, Integer::sum);
      }
   }
}
