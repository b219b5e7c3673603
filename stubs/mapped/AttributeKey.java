// Stand-in for the game engine's integer block property: a name and the whole numbers from min to max.
package mapped;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class AttributeKey extends AbstractProperty {
   private final List<Integer> values = new ArrayList<>();

   public AttributeKey(String name, int min, int max) {
      super(name, Integer.class);
      // There is no range check here, so max below min gives an empty list. The engine throws when
      // min is negative or max is not above min.
      for (int i = min; i <= max; i++) {
         this.values.add(i);
      }
   }

   @Override
   public Collection getPossibleValues(Object[] args) {
      return this.values;
   }

   @Override
   public String valueToString(Object[] args) {
      return String.valueOf(args[0]);
   }
}
