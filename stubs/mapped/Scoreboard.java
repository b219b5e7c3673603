// Stand-in for the game engine's scoreboard: which team each player name is on.
package mapped;

import java.util.HashMap;
import java.util.Map;

public class Scoreboard {
   private final Map<String, Team> teams = new HashMap<>();

   /** The holder's scoreboard (the holder is the scoreboard itself here). */
   public Scoreboard getScoreboard(Object... args) {
      return this;
   }

   public void addPlayerToTeam(String player, Team team) {
      this.teams.put(player, team);
   }

   /** args[0]: the player's name; the team, or null. */
   public Team getPlayerTeam(Object[] args) {
      return this.teams.get((String)args[0]);
   }
}
