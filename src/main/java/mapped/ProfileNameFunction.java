/*
 * Maps a block state to a Binding of its block's registry key and the string form of all its
 * properties, with none removed or renamed.
 */
package mapped;

import com.google.common.collect.ImmutableMap;

public class ProfileNameFunction extends Function2 {
   @Override
   protected Binding apply(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      ValueMatcher registry = BlockState.registry;
      BlockState block = state.lookup(new Object[0]);
      Attribute key = (Attribute)registry.getKey(new Object[]{block});
      ImmutableMap properties = state.toMap(new Object[0]);
      return new Binding(key, propertiesToString(new Object[]{properties}));
   }
}
