// Stand-in for the game engine's fish-like item kinds by metadata, and a shared pool some item groups count.
package mapped;

import java.util.ArrayList;
import java.util.List;

public class Resource {
   public static final Resource INSTANCE = new Resource();
   public final Pool pool = new Pool();

   public enum Kind {
      FIRST, SECOND, THIRD, FOURTH;

      /** The kind for metadata (args[0]); unknown metadata gives FIRST. */
      public static Kind of(Object[] args) {
         int meta = (Integer)args[0];
         return meta >= 0 && meta < values().length ? values()[meta] : FIRST;
      }
   }

   public static class Pool {
      public final List<Object> entries = new ArrayList<>();

      public int size(Object[] args) {
         return this.entries.size();
      }
   }
}
