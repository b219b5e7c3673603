// Stand-in for the game engine's block-state to model-binding mapper base: apply names the model for a state; properties are written as "key=value" pairs joined by commas.
package mapped;

import java.util.Map;

public abstract class Function2 {
   private static boolean flag;

   public static boolean getFlag() {
      return flag;
   }

   /** state: the binding of its model. */
   protected abstract Binding apply(Object[] args);

   public Binding map(Object[] args) {
      return this.apply(args);
   }

   /** A property map as "key=value,key=value", or "normal" when empty. */
   public static String propertiesToString(Object[] args) {
      StringBuilder out = new StringBuilder();
      for (Object entry : ((Map<?, ?>) args[0]).entrySet()) {
         Map.Entry<?, ?> e = (Map.Entry<?, ?>) entry;
         if (out.length() > 0) out.append(',');
         Object key = e.getKey();
         out.append(key instanceof Property ? ((Property) key).getName(new Object[0]) : String.valueOf(key)).append('=').append(e.getValue());
      }
      return out.length() == 0 ? "normal" : out.toString();
   }

   public static String createLayout(Object[] args) {
      return propertiesToString(args);
   }
}
