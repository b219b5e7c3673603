// Stand-in for the game engine's golem: whether a player built it, its village, and door opening.
package mapped;

public class Golem extends Mob {
   protected boolean playerCreated;
   protected Village village;
   protected boolean open;
   protected boolean canOpenDoor = true;

   public Golem() {
   }

   public Golem(World world) {
      super(world);
   }

   public boolean isPlayerCreated(Object... args) { return this.playerCreated; }
   public void setPlayerCreated(Object... args) { this.playerCreated = (Boolean)args[0]; }
   public Village getVillage(Object... args) { return this.village; }
   public void setVillage(Object... args) { this.village = (Village)args[0]; }
   public boolean canOpenDoor(Object... args) { return this.canOpenDoor; }
   public void openDoor(Object... args) { this.open = true; }
   public void setOpen(Object... args) { this.open = (Boolean)args[0]; }
   public boolean isOpen(Object... args) { return this.open; }

   /** The village a golem guards: how many villagers live there. */
   public static class Village {
      private int population;

      public Village(int population) {
         this.population = population;
      }

      public int getPopulation(Object... args) { return this.population; }
   }
}
