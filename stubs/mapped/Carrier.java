// Stand-in for the game engine's ridden boost-able mob (pig-like): the boost its rider's item can take.
package mapped;

public class Carrier extends Entity {
   private final Boost boost = new Boost();

   public Carrier(World world) {
      super(world);
   }

   public Boost getSlot(Object[] args) {
      return this.boost;
   }

   /** A one-shot boost: it can be taken while none runs. */
   public static class Boost {
      public boolean boosting;
      public int time;

      public boolean canTake(Object[] args) {
         return !this.boosting;
      }

      public void take(Object[] args) {
         this.boosting = true;
         this.time = 0;
      }
   }
}
