// Stand-in for the game engine's breedable creature: an animal whose young follow adults of their kind; names for the creature list.
package mapped;

public class Creature2 extends Animal {
   public Creature2() {
   }

   /** The young follow an adult of their kind. */
   public Creature2(World world) {
      super(world);
      this.tasks.addTask(4, new TargetSeekGoal(this, 1.1));
   }

   /** Names of the creature kinds. */
   public static String[] loadNames() {
      return new String[]{"creature"};
   }
}
