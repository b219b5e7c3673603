// Stand-in for the game engine's door-using mob: a golem-like mob that can hold a door open; its open-door goal can be switched off.
package mapped;

public class Door extends Golem {
   private final OpenDoorGoal doorGoal = new OpenDoorGoal(this);

   public Door() {
   }

   public Door(World world) {
      super(world);
   }

   public OpenDoorGoal getDoorGoal(Object... args) { return this.doorGoal; }
}
