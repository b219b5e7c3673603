/*
 * Pairs a Component with an integer count in final fields, exposed through getters that ignore
 * their args.
 */
package mapped;

public class CountedRef implements Marker {
   private final Component value;
   private final int count;

   public CountedRef(Component value, int count) {
      this.value = value;
      this.count = count;
   }

   public Component getValue(Object[] args) {
      return this.value;
   }

   public int getCount(Object[] args) {
      return this.count;
   }
}
