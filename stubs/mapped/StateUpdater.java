// Stand-in for the game engine's per-motion-update state refresh: counts the updates it was asked for.
package mapped;

public class StateUpdater {
   public static int updates;

   public static void update(Object[] args) {
      updates++;
   }
}
