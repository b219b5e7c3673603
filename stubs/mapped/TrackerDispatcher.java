// Stand-in for the game engine's connection of a server-side player: the packets sent to it, newest last.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class TrackerDispatcher {
   public final List<Object> sent = new ArrayList<>();

   public void dispatch(Object[] args) {
      this.sent.add(args[0]);
   }
}
