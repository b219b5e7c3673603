// Stand-in for the game engine's team check: the team (RED/BLUE) a predicate stands for, and members that belong to one.
package mapped;

public class TeamPredicate {
   public enum Team {
      RED, BLUE
   }

   /** Something that belongs to a team (null: none). */
   public interface Member {
      Team getTeam(Object[] args);
   }

   /** The team this predicate stands for; none at this level. */
   public Team getGroup(Object[] args) {
      return null;
   }
}
