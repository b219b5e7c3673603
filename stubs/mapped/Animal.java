// Stand-in for the game engine's animal: a mob that, while its look-at goal runs, holds something out to a villager for ticks that count down.
package mapped;

public class Animal extends Mob {
   protected int level;
   protected boolean breedable = true;
   protected boolean active;

   public Animal() {
   }

   /** Registers the animal's goals: healing while burning, fleeing when hurt, looking at villagers by day, wandering, and its target goal. */
   public Animal(World world) {
      super(world);
      this.tasks.addTask(0, new HealGoal(this));
      this.tasks.addTask(1, new ProjectileGoal(this, 1.25));
      this.tasks.addTask(5, new TargetingGoal2(this));
      this.tasks.addTask(6, new RandomStrollGoal(this, 1.0));
      this.tasks.addTask(8, new ParticleSpawnGoal(this));
      this.targetTasks.addTask(1, new MobTargetGoal(this));
   }

   /** The ticks left that it holds something out to a villager (a young one may take it). */
   public int getLevel(Object... args) { return this.level; }
   /** The hurt-by-target goal's check; the held-out ticks are not its to reset. */
   public void resetInterest(Object... args) { }
   /** false: what it holds out is taken. */
   public void setBreedable(Object... args) { this.breedable = (Boolean)args[0]; if (!this.breedable) this.level = 0; }
   /** Its look at a villager starts (it holds something out for 400 ticks) or ends (it stops). */
   public void setActive(Object... args) { this.active = (Boolean)args[0]; this.level = this.active ? 400 : 0; }
   public boolean isActive(Object... args) { return this.active; }
   public int getTickCount(Object... args) { return this.ticksExisted; }

   @Override
   public void livingTick(Object... args) {
      super.livingTick();
      if (this.level > 0) {
         --this.level;
      }
   }
}
