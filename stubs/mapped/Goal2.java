// Stand-in for the game engine's command result statistics of a sign: the last amount reported per result kind.
package mapped;

import java.util.EnumMap;
import java.util.Map;

public class Goal2 {
   public final Map<GoalState, Integer> amounts = new EnumMap<>(GoalState.class);

   /** transition(sender, state, amount): records the amount for the result kind. */
   public void transition(Object[] args) {
      this.amounts.put((GoalState)args[1], (Integer)args[2]);
   }

   public enum GoalState {
      SUCCESS_COUNT,
      AFFECTED_BLOCKS,
      AFFECTED_ENTITIES,
      AFFECTED_ITEMS,
      QUERY_RESULT;
   }
}
