// Stand-in for the game engine's server player list: the tracked players, and the packets and payloads sent to them (kept in sent, newest last).
package mapped;

import java.util.ArrayList;
import java.util.List;

public class TaskQueue {
   // Obfuscation leftover called as a static (CaseInsensitiveMap): a plain flag.
   private static boolean flagValue;
   private static int ticks;
   private final List<TrackedEntity> players = new ArrayList<>();
   /** Everything sent: each entry is the payload with the players it went to. */
   public final List<Object[]> sent = new ArrayList<>();

   public static boolean getFlagValue() {
      return flagValue;
   }

   // Obfuscation leftovers: static calls around block breaking.
   public static int currentTick() {
      return ticks;
   }

   public static void assertOnThread() {
   }

   /** The tracked players. */
   public List<TrackedEntity> getEntries(Object... args) {
      return this.players;
   }

   /** add(payload): sends it to every player. */
   public void add(Object[] args) {
      this.sent.add(new Object[]{args[0], new ArrayList<>(this.players)});
   }

   /** submitBeam(payload): sends it to every player. */
   public void submitBeam(Object[] args) {
      this.add(args);
   }

   /** submit(except, x, y, z, range, dimension, payload): sends it to the players within range of x, y, z, except the one given. */
   public void submit(Object[] args) {
      Entity except = (Entity)args[0];
      double x = (Double)args[1];
      double y = (Double)args[2];
      double z = (Double)args[3];
      double range = (Double)args[4];
      // The dimension, args[5], is ignored here; the engine's player list sends only to players in
      // that dimension.
      List<TrackedEntity> to = new ArrayList<>();
      for (TrackedEntity p : this.players) {
         double dx = p.posX - x, dy = p.posY - y, dz = p.posZ - z;
         if (p != except && dx * dx + dy * dy + dz * dz < range * range) {
            to.add(p);
         }
      }
      this.sent.add(new Object[]{args[6], to});
   }

   /** submitParticle(x, y, z, range, dimension, payload): submit with no player left out. */
   public void submitParticle(Object[] args) {
      this.submit(new Object[]{null, args[0], args[1], args[2], args[3], args[4], args[5]});
   }
}
