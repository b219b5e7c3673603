// Stand-in for the game engine's enum-valued block state property.
package mapped;

import com.google.common.collect.ImmutableSet;
import java.util.Collection;

/**
 * Values are all constants of the enum class, named lower-cased.
 */
public class EnumProperty extends AbstractProperty {
   private final ImmutableSet values;

   protected EnumProperty(String name, Class valueType, Collection values) {
      super(name, valueType);
      this.values = ImmutableSet.copyOf(values);
   }

   public static EnumProperty create(Object... args) {
      Class type = (Class)args[1];
      return new EnumProperty((String)args[0], type, java.util.Arrays.asList(type.getEnumConstants()));
   }

   @Override
   public Collection getPossibleValues(Object[] args) {
      return this.values;
   }

   @Override
   public String valueToString(Object[] args) {
      return ((Enum)args[0]).name().toLowerCase();
   }
}
