// Stand-in for the game engine's villager: a trading customer, door use, and whether it is busy or seeking a playmate.
package mapped;

public class Villager extends Mob {
   public boolean isUsingDoor;
   protected Player2 customer;
   protected boolean seeking;
   protected boolean doorOpen;

   public Villager() {
   }

   /** Registers the villager's goals (the engine does this for each new villager): healing while burning, fleeing monsters, trading, wandering, watching. */
   public Villager(World world) {
      super(world);
      this.tasks.addTask(0, new HealGoal(this));
      this.tasks.addTask(1, new NearestTargetGoal(this, BaseEffect.class, 8.0F, 0.6, 0.6));
      this.tasks.addTask(1, new CloseDoorGoal(this));
      this.tasks.addTask(2, new VillagerTargetGoal(this));
      this.tasks.addTask(3, new HuntTargetGoal(this));
      this.tasks.addTask(4, new NearestTargetGoal3(this, 0.32));
      this.tasks.addTask(5, new TimedToggleGoal(this, true));
      this.tasks.addTask(6, new RandomStrollGoal2(this));
      this.tasks.addTask(7, new GoToPositionGoal(this, 0.6));
      this.tasks.addTask(8, new RandomStrollGoal(this, 0.6));
      this.tasks.addTask(9, new ExtendedTargetGoal(this, Player2.class, 3.0F, 1.0F));
      this.tasks.addTask(9, new TargetingGoal(this, Player2.class, 8.0F));
      this.tasks.addTask(10, new ParticleSpawnGoal(this));
   }

   /** Villagers walk with the navigator that turns them toward each new path's end. */
   @Override
   protected PathNavigator createNavigator(World world) {
      return new PathingMover(this, world);
   }

   /** Its village, which hears of those who hurt it. */
   public Golem.Village village;

   @Override
   public boolean hurt(Object... args) {
      boolean hurt = super.hurt(args);
      if (this.village != null && this.revengeTarget != null) {
         this.village.aggressor = this.revengeTarget;
      }
      return hurt;
   }

   public boolean hasCustomer(Object... args) { return this.customer != null; }
   public Player2 getCustomer(Object... args) { return this.customer; }
   public void setCustomer(Object... args) { this.customer = (Player2)args[0]; }
   public boolean isBusy(Object... args) { return this.seeking; }
   public void setSeeking(Object... args) { this.seeking = (Boolean)args[0]; }
   public void closeDoor(Object... args) { this.doorOpen = false; }
   public void openDoor(Object... args) { this.doorOpen = true; }
}
