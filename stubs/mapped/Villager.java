// Stand-in for the game engine's villager: a trading customer, door use, and whether it is busy or seeking a playmate.
package mapped;

public class Villager extends Mob {
   public boolean isUsingDoor;
   protected Player2 customer;
   protected boolean seeking;
   protected boolean doorOpen;

   public Villager() {
   }

   public Villager(World world) {
      super(world);
   }

   public boolean hasCustomer(Object... args) { return this.customer != null; }
   public Player2 getCustomer(Object... args) { return this.customer; }
   public void setCustomer(Object... args) { this.customer = (Player2)args[0]; }
   public boolean isBusy(Object... args) { return this.seeking; }
   public void setSeeking(Object... args) { this.seeking = (Boolean)args[0]; }
   public boolean isSeeking(Object... args) { return this.seeking; }
   public void closeDoor(Object... args) { this.doorOpen = false; }
   public void openDoor(Object... args) { this.doorOpen = true; }
}
