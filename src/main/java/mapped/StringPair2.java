/*
 * Immutable pair of two strings fixed at construction; both getters ignore their argument array.
 */
package mapped;

public class StringPair2 {
   private final String first;
   private final String second;

   public StringPair2(String first, String second) {
      this.first = first;
      this.second = second;
   }

   public String getFirst(Object[] args) {
      return this.first;
   }

   public String getSecond(Object[] args) {
      return this.second;
   }
}
