// Stand-in for the game engine's render-chunk face visibility test: whether one face can be seen through to the other; by default every pair can.
package mapped;

import java.util.HashSet;
import java.util.Set;

public class EntryComparator {
   /** Face pairs that are blocked, as "first>second". */
   public final Set<String> blocked = new HashSet<>();

   public boolean test(Object[] args) {
      return !this.blocked.contains(args[0] + ">" + args[1]) && !this.blocked.contains(args[1] + ">" + args[0]);
   }
}
