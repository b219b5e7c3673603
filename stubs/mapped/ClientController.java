// Stand-in for the game engine's client-side player controller: the steering motion data and the entities the player attacked.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class ClientController {
   public final MotionData motion = new MotionData();
   public final List<Object> attacked = new ArrayList<>();

   /** args: the attacking player, the target entity. */
   public void attackEntity(Object[] args) {
      // Only records the target; the engine also sends the attack to the server and has the player
      // strike.
      attacked.add(args[1]);
   }

   // ---- creative slot updates sent to the server (stack, slot) ----
   public final List<Object[]> sentSlots = new ArrayList<>();

   public void send(Object[] args) {
      this.sentSlots.add(args);
   }
}
