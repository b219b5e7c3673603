// Stand-in for an obfuscation leftover: a static entity array that packets read and reset for nothing.
package mapped;

public class EntityCache {
   public static final EntityCache SHARED = new EntityCache();
   private static Entity[] entities;

   public static Entity[] getEntities() {
      return entities;
   }

   public static void setEntities(Entity[] value) {
      entities = value;
   }

   // read and dropped by a mob's update
   public Entity[] toArray() {
      return entities;
   }
}
