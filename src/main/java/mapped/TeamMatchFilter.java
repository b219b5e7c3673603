/*
 * Guava predicate bound to one team at construction that accepts members whose getTeam returns
 * that same team, compared by reference.
 */
package mapped;

import com.google.common.base.Predicate;

final class TeamMatchFilter implements Predicate {
   final TeamPredicate.Team team;

   TeamMatchFilter(TeamPredicate.Team team) {
      this.team = team;
   }

   public boolean isOnTeam(Object[] args) {
      return ((TeamPredicate.Member)args[0]).getTeam(new Object[0]) == this.team;
   }

   @Override
   public boolean apply(Object o) {
      TeamPredicate.Member member = (TeamPredicate.Member)o;
      return isOnTeam(new Object[]{member});
   }
}
