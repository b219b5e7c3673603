// Stand-in for the game engine's model binding (a model resource location with a variant): a key and a variant string.
package mapped;

import java.util.Objects;

public class Binding {
   public final String key;
   public final String variant;

   public Binding(Object key, String variant) {
      this.key = String.valueOf(key);
      // Not lowercased, unlike the engine.
      this.variant = variant;
   }

   @Override
   public boolean equals(Object o) {
      return o instanceof Binding && ((Binding) o).key.equals(this.key) && Objects.equals(((Binding) o).variant, this.variant);
   }

   @Override
   public int hashCode() {
      return Objects.hash(this.key, this.variant);
   }

   @Override
   public String toString() {
      return this.key + "#" + this.variant;
   }
}
