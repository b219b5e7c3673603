/*
 * Mutable pair of an int count, starting at 0, and a JsonConvertible owner, starting null; each
 * setter reads args[0] and stores it unchecked.
 */
package mapped;

public class ValueHolder {
   private int count;
   private JsonConvertible owner;

   public ValueHolder() {
   }

   public int getCount(Object[] args) {
      return this.count;
   }

   public void setCount(Object[] args) {
      this.count = (Integer)args[0];
   }

   public JsonConvertible getOwner(Object[] args) {
      return this.owner;
   }

   public void setOwner(Object[] args) {
      this.owner = (JsonConvertible)args[0];
   }
}
