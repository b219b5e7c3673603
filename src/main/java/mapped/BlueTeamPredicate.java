/*
 * Reports the blue team as the group for any arguments, ignoring them.
 */
package mapped;

public class BlueTeamPredicate extends TeamPredicate {
   public BlueTeamPredicate() {
   }

   @Override
   public TeamPredicate.Team getGroup(Object[] args) {
      return TeamPredicate.Team.BLUE;
   }
}
