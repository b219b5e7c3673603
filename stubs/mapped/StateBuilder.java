// Stand-in for the game engine's block state container: builds every state of a block from its properties.
package mapped;

import com.google.common.collect.ImmutableList;
import com.google.common.collect.ImmutableMap;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class StateBuilder {
   private final BlockState block;
   private final ImmutableList<Property> properties;
   private final Map<Map<Property, Comparable>, State> states = new HashMap<>();
   private final State baseState;

   public StateBuilder(BlockState block, Property... properties) {
      this.block = block;
      List<Property> props = new ArrayList<>();
      for (Property p : properties) {
         if (p != null) {
            props.add(p);
         }
      }
      // Properties are kept in the order given, with nulls dropped. The engine's container sorts
      // properties by name, so the state order and the base state can differ here.
      this.properties = ImmutableList.copyOf(props);
      List<Map<Property, Comparable>> combos = new ArrayList<>();
      combos.add(new LinkedHashMap<>());
      for (Property p : this.properties) {
         List<Map<Property, Comparable>> next = new ArrayList<>();
         for (Map<Property, Comparable> c : combos) {
            for (Object v : p.getPossibleValues(new Object[0])) {
               Map<Property, Comparable> m = new LinkedHashMap<>(c);
               m.put(p, (Comparable)v);
               next.add(m);
            }
         }
         combos = next;
      }
      State first = null;
      for (Map<Property, Comparable> c : combos) {
         State s = new State(ImmutableMap.copyOf(c));
         this.states.put(c, s);
         if (first == null) {
            first = s;
         }
      }
      this.baseState = first;
   }

   public DataSource2 getBaseState(Object... args) {
      return this.baseState;
   }

   public DataSource2 getDefault(Object... args) {
      return this.baseState;
   }

   /** Every state of the block. */
   public List<DataSource2> getEntries(Object... args) {
      // The order follows the HashMap, not the fixed cartesian order that the engine's state list
      // keeps.
      return new ArrayList<>(this.states.values());
   }

   public Collection<Property> getProperties(Object... args) {
      return this.properties;
   }

   public BlockState getBlock(Object... args) {
      return this.block;
   }

   /** One state of the block: a value for each of its properties. Many block hooks read the state through DataSource, so it is one too. */
   public class State implements DataSource2, DataSource {
      private final ImmutableMap<Property, Comparable> values;

      State(ImmutableMap<Property, Comparable> values) {
         this.values = values;
      }

      /** The block's properties. */
      @Override
      public Collection values(Object[] args) {
         return StateBuilder.this.properties;
      }

      /** sortKey(property): the value of the property; unknown properties are refused. */
      @Override
      public Comparable sortKey(Object[] args) {
         Property p = (Property)args[0];
         if (!this.values.containsKey(p)) {
            throw new IllegalArgumentException("Cannot get property " + name(p) + " as it does not exist in " + StateBuilder.this.block);
         }
         return this.values.get(p);
      }

      /** copy(property, value): this state with the property changed; unknown properties and values are refused. */
      @Override
      public DataSource2 copy(Object[] args) {
         Property p = (Property)args[0];
         Comparable v = (Comparable)args[1];
         if (!this.values.containsKey(p)) {
            throw new IllegalArgumentException("Cannot set property " + name(p) + " as it does not exist in " + StateBuilder.this.block);
         }
         if (!p.getPossibleValues(new Object[0]).contains(v)) {
            throw new IllegalArgumentException("Cannot set property " + name(p) + " to " + v + " on " + StateBuilder.this.block + ", it is not an allowed value");
         }
         if (v.equals(this.values.get(p))) {
            return this;
         }
         Map<Property, Comparable> m = new LinkedHashMap<>(this.values);
         m.put(p, v);
         return StateBuilder.this.states.get(m);
      }

      /** reversed(property): this state with the property moved to its next value, wrapping round. */
      @Override
      public DataSource2 reversed(Object[] args) {
         Property p = (Property)args[0];
         List<Object> all = new ArrayList<>(p.getPossibleValues(new Object[0]));
         int i = all.indexOf(this.sortKey(new Object[]{p}));
         return this.copy(new Object[]{p, all.get((i + 1) % all.size())});
      }

      @Override
      public ImmutableMap toMap(Object[] args) {
         return this.values;
      }

      @Override
      public BlockState lookup(Object[] args) {
         return StateBuilder.this.block;
      }

      /** DataSource view: every state of the block. */
      @Override
      public List getEntries(Object[] args) {
         return StateBuilder.this.getEntries();
      }

      /** DataSource view: the block's properties. */
      @Override
      public List getKeys(Object[] args) {
         return StateBuilder.this.properties;
      }

      @Override
      public boolean isReady(Object[] args) {
         return true;
      }

      @Override
      public boolean isVisible(Object[] args) {
         return StateBuilder.this.block != Blocks2.AIR;
      }

      @Override
      public boolean isEnabledState(Object[] args) {
         return this == StateBuilder.this.block.getDefaultState();
      }

      @Override
      public Result getSettings(Object[] args) {
         return null;
      }

      @Override
      public EntityRef getLayout(Object[] args) {
         return null;
      }

      private String name(Property p) {
         return p == null ? "null" : p.getName(new Object[0]);
      }

      @Override
      public String toString() {
         return StateBuilder.this.block + (this.values.isEmpty() ? "" : this.values.toString());
      }
   }
}
