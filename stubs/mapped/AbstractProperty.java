// Stand-in for the game engine's property base: a named property with a value type.
package mapped;

public abstract class AbstractProperty implements Property {
   private final String name;
   private final Class valueType;

   protected AbstractProperty(String name, Class valueType) {
      this.name = name;
      this.valueType = valueType;
   }

   @Override
   public String getName(Object[] args) {
      return this.name;
   }

   @Override
   public Class getValueType(Object[] args) {
      return this.valueType;
   }

   @Override
   public String toString() {
      // This gives just the name. The engine's property toString also shows the value type and the
      // allowed values.
      return this.name;
   }
}
