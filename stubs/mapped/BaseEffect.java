// Stand-in for the game engine's hostile mob base (spider-like): melee hit on a target, spawn setup, speed multiplier; REGISTRY is a static leftover.
package mapped;

public class BaseEffect extends Mob {
   public static final Registry REGISTRY = new Registry();

   /** Registers the hostile mob's goals: leaping at and hitting its target, wandering, watching and targeting the nearest player. */
   public BaseEffect(World world) {
      super(world);
      this.tasks.addTask(3, new MoveToTargetGoal(this, 0.4F));
      this.tasks.addTask(4, new MeleeAttackGoal(this, Player2.class, 1.0, true));
      this.tasks.addTask(5, new RandomStrollGoal(this, 0.8));
      this.tasks.addTask(8, new TargetingGoal(this, Player2.class, 8.0F));
      this.tasks.addTask(9, new ParticleSpawnGoal(this));
      this.targetTasks.addTask(2, new NearestTargetGoal2(this, Player2.class, true));
   }

   /** Hits the target (args[0]) for two points; true when it took damage. */
   public boolean applyToTarget(Object[] params) {
      return this.attackEntity(params[0]);
   }

   /** Spawn setup at a position (args[0]) with the spawn data (args[1]), which it hands back. */
   public Tickable getTickable(Object[] params) {
      return (Tickable)params[1];
   }

   public float getSpeedMultiplier(Object[] params) {
      return 1.0F;
   }

   /** The static holder the leftover refreshes. */
   public static class Registry {
      public void refresh() {
      }
   }
}
