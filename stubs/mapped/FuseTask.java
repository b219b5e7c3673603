// Stand-in for the game engine's crop block: its state holds the age 0..7, random ticks grow it, and it drops its seed, or its crop when fully grown.
package mapped;

import java.util.Random;

public abstract class FuseTask extends ConditionalEffectTask {
   public static final AttributeKey AGE = new AttributeKey("age", 0, 7);

   protected FuseTask() {
      this.setRandomTicks(new Object[]{true});
   }

   @Override
   protected StateBuilder createHelper(Object[] args) {
      return new StateBuilder(this, AGE);
   }

   /** The seed item. */
   protected abstract ActionBase getStartSound(Object[] args);

   /** The crop item. */
   protected abstract ActionBase getStopSound(Object[] args);

   /** One random tick: a crop younger than 7 grows one age step, one time in five. */
   @Override
   public void randomTick(Object[] args) {
      World world = (World)args[0];
      DataSource2 state = (DataSource2)args[2];
      Random random = (Random)args[3];
      int age = (Integer)state.sortKey(new Object[]{AGE});
      if (age < 7 && random.nextInt(5) == 0) {
         world.setBlockState(args[1], state.copy(new Object[]{AGE, age + 1}), 2);
      }
   }

   @Override
   public ActionBase getItemDrop(Object[] args) {
      DataSource2 state = (DataSource2)args[0];
      return (Integer)state.sortKey(new Object[]{AGE}) == 7 ? this.getStopSound(args) : this.getStartSound(args);
   }

   /** The drops with chance: tickFuse(world, pos, state, chance, fortune). */
   @Override
   public void onHarvest(Object[] args) {
      this.tickFuse(args);
   }

   public void tickFuse(Object[] args) {
      super.applyAndNotify(args);
   }
}
