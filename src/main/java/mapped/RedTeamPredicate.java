/*
 * Reports the red team as the group for any arguments, ignoring them.
 */
package mapped;

public class RedTeamPredicate extends TeamPredicate {
   public RedTeamPredicate() {
   }

   @Override
   public TeamPredicate.Team getGroup(Object[] args) {
      return TeamPredicate.Team.RED;
   }
}
