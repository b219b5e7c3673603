/*
 * Turns a block state into a Binding of a derived name and the string form of its remaining
 * properties. The name is the block's registry key or, when a property is set, that property's
 * value, which is then removed from the map. An optional suffix follows, and ignored properties
 * are dropped before conversion. Instances come only from the nested Builder.
 */
package mapped;

import com.google.common.collect.Lists;
import com.google.common.collect.Maps;

import java.util.Collections;
import java.util.List;
import java.util.Map;

public class KeyRemovingFunction extends Function2 {
   private final Property property;
   private final String suffix;
   private final List<Property> ignoredProperties;

   private KeyRemovingFunction(Property property, String suffix, List<Property> ignoredProperties) {
      this.property = property;
      this.suffix = suffix;
      this.ignoredProperties = ignoredProperties;
   }

   @Override
   protected Binding apply(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      Function2.getFlag();
      // A mutable copy that keeps the state's order, so properties can be removed below.
      Map properties = Maps.newLinkedHashMap(state.toMap(new Object[0]));
      String name;
      if (this.property == null) {
         ValueMatcher registry = BlockState.registry;
         BlockState block = state.lookup(new Object[0]);
         name = ((Attribute)registry.getKey(new Object[]{block})).toString();
         Entity.setFlag(!Entity.getFlag());
      } else {
         Property property = this.property;
         Comparable value = (Comparable)properties.remove(this.property);
         name = property.valueToString(new Object[]{value});
      }
      if (this.suffix != null) {
         // With property color=red and suffix "_wool", the name becomes "red_wool", and color no
         // longer appears in the property string.
         name = name + this.suffix;
      }

      for (Property ignored : this.ignoredProperties) {
         properties.remove(ignored);
      }

      return new Binding(name, propertiesToString(new Object[]{properties}));
   }

   public static class Builder {
      private Property property;
      private String suffix;
      private final List<Property> ignoredProperties = Lists.newArrayList();

      public Builder withProperty(Object[] args) {
         this.property = (Property)args[0];
         return this;
      }

      public Builder withSuffix(Object[] args) {
         this.suffix = (String)args[0];
         return this;
      }

      public Builder ignore(Object... args) {
         Property[] properties = (Property[])args[0];
         Collections.addAll(this.ignoredProperties, properties);
         return this;
      }

      public KeyRemovingFunction build(Object[] args) {
         // The builder's own list is handed over, so later ignore calls on the builder also change
         // functions already built.
         return new KeyRemovingFunction(this.property, this.suffix, this.ignoredProperties);
      }
   }
}
