// Stand-in for the game engine's skull-like block entity: its kind number (count).
package mapped;

public class CounterBlock extends BaseEntity {
   private int count;

   public int getCount(Object... args) {
      return this.count;
   }

   public void setCount(Object... args) {
      this.count = (Integer)args[0];
   }
}
