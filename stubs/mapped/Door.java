// Stand-in for the game engine's door-using mob: a golem-like mob that can hold a door open; its open-door goal can be switched off.
package mapped;

public class Door extends Golem {
   private final OpenDoorGoal doorGoal = new OpenDoorGoal(this);

   public Door() {
   }

   /** Registers its goals of sitting at a door or gate and of taking its village's aggressor as target. */
   public Door(World world) {
      super(world);
      this.tasks.addTask(6, new DoorInteractGoal(this, 0.8));
      this.targetTasks.addTask(0, new VillageTargetGoal(this));
   }

   public OpenDoorGoal getDoorGoal(Object... args) { return this.doorGoal; }
}
