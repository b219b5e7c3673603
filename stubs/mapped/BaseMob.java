// Stand-in for the game engine's hostile mob base: a mob that weighs path blocks by light (darker is better).
package mapped;

public class BaseMob extends Mob {
   /** Obfuscation leftover: a name string callers make and drop. */
   private static String lastName;

   /** Registers the hostile mob's goals: keeping its distance, hitting its target, wandering and targeting the nearest player. */
   public BaseMob(World world) {
      super(world);
      // The engine's hostile mob base adds no goals; its subclasses do.
      this.tasks.addTask(2, new KeepDistanceGoal(this));
      this.tasks.addTask(4, new MeleeAttackGoal(this, 1.0, false));
      this.tasks.addTask(5, new RandomStrollGoal(this, 0.8));
      this.targetTasks.addTask(1, new NearestTargetGoal2(this, Player2.class, true));
   }

   public static String createName() {
      lastName = Long.toHexString(Double.doubleToLongBits(Math.random()));
      return lastName;
   }

   /** Path weight of a block position (args[0]): 0.5 minus its light. */
   public float getLookOffset(Object[] params) {
      return 0.5F - this.world.getLight(params[0]);
   }

   public float getSpeedMultiplier(Object[] params) {
      return 1.0F;
   }
}
