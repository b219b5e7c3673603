// Stand-in for an obfuscation leftover: a static entity array the code reads and replaces.
package mapped;

public class EntityListHolder {
   private static Entity[] entities;

   public static Entity[] getEntities() {
      return entities;
   }

   public static void setEntities(Entity[] value) {
      entities = value;
   }
}
