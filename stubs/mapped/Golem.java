// Stand-in for the game engine's golem: whether a player built it, its village, and door opening.
package mapped;

public class Golem extends Mob {
   protected boolean playerCreated;
   protected Village village;
   protected boolean open;
   protected boolean canOpenDoor = true;

   public Golem() {
   }

   /** Registers the golem's goals: door opening, idle looking, and guarding against hostile mobs. */
   public Golem(World world) {
      super(world);
      this.tasks.addTask(1, new OpenDoorGoal(this));
      this.tasks.addTask(8, new ParticleSpawnGoal(this));
      this.targetTasks.addTask(1, new VillageDefendGoal(this));
      this.targetTasks.addTask(2, new NearestVillagerTargetGoal(this, BaseEffect.class, false, null));
   }

   public boolean isPlayerCreated(Object... args) { return this.playerCreated; }
   public Village getVillage(Object... args) { return this.village; }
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

      public int getTickCount(Object... args) { return 0; }
   }
}
