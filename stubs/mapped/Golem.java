// Stand-in for the game engine's golem: whether a player built it, its village, and door opening.
package mapped;

public class Golem extends Mob {
   protected boolean playerCreated;
   protected Village village;
   protected boolean open;
   protected boolean canOpenDoor = true;

   public Golem() {
   }

   /** Registers the golem's goals: attacking and closing in on its target, door opening, wandering, idle looking, and guarding against hostile mobs. */
   public Golem(World world) {
      super(world);
      this.setSize(1.4F, 2.7F); // a golem is wide: its melee reach follows
      this.tasks.addTask(1, new MeleeAttackGoal(this, 1.0, true));
      this.tasks.addTask(1, new OpenDoorGoal(this));
      this.tasks.addTask(2, new SeekTargetGoal(this, 0.9, 32.0F));
      this.tasks.addTask(6, new RandomStrollGoal(this, 0.6));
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

      /** The mob that last attacked the village's villagers, or null. */
      public LivingEntity2 aggressor;

      public LivingEntity2 getAggressor(Object... args) { return this.aggressor; }
   }
}
