// Stand-in for the game engine's player list update packet: an action and the player it is about.
package mapped;

public class QueuedUpdate {
   public final Action action;
   public final Player2 player;

   public QueuedUpdate(Action action, Player2 player) {
      this.action = action;
      this.player = player;
   }

   public enum Action {
      ADD,
      ACTION,
      REMOVE;
   }
}
