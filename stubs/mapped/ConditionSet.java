// Stand-in for the game engine's rideable working mob (horse-like): a rider target, completed deliveries that make taming likelier, tamed (satisfied) or not, and the checks its slot and predicate make.
package mapped;

public class ConditionSet extends Mob {
   public Entity target;
   protected int completedDeliveries;
   protected int maxDeliveries = 100;
   protected boolean satisfied;
   /** Its saddle and armour slots. */
   public final LabeledTask inventory = new ItemBlockEntry("mount", 2);

   public ConditionSet() {
   }

   /** Registers the mount's goals: running off with a rider, sitting by day, wandering and watching the nearest player. */
   public ConditionSet(World world) {
      super(world);
      this.tasks.addTask(1, new DeliveryGoal(this, 1.2));
      this.tasks.addTask(2, new ToggleFlagGoal(this));
      this.tasks.addTask(6, new RandomStrollGoal(this, 0.7));
      this.tasks.addTask(7, new FollowEntityGoal(this, 6.0F));
   }

   /** Whether the item type (args[0]) may go in its slot: any non-null type. */
   public static boolean isValid(Object[] args) {
      return args[0] != null;
   }

   public boolean check(Object... args) { return this.satisfied; }
   public boolean isSatisfied(Object... args) { return this.satisfied; }
   /** Whether the mount is tamed. */
   public boolean isFull(Object... args) { return this.satisfied; }
   public int getCompletedDeliveries(Object... args) { return this.completedDeliveries; }
   public int getMaxDeliveries(Object... args) { return this.maxDeliveries; }

   /** Tames the mount to the player (args[0]). */
   public void deliverTo(Object... args) {
      this.satisfied = true;
   }

   /** A failed try at taming: args[0] more completed deliveries make the next try likelier. */
   public void setState(Object... args) { this.completedDeliveries += (Integer)args[0]; }
   /** Throwing its rider off, the mount rears (the stand-in shows nothing). */
   public void clearWork(Object... args) { }
}
