// Stand-in for the game engine's breedable creature: an animal whose young follow adults of their kind; names for the creature list.
package mapped;

public class Creature2 extends Animal {
   public Creature2() {
   }

   public Creature2(World world) {
      super(world);
   }

   /** Names of the creature kinds. */
   public static String[] loadNames() {
      return new String[]{"creature"};
   }
}
