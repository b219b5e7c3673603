// Stand-in for an obfuscation leftover: a static entity array that ProfilePacket reads and resets for nothing.
package mapped;

public class Vector3Cache {
   private static Entity[] entities;

   public static Entity[] getEntities() {
      return entities;
   }

   public static void setEntities(Entity[] value) {
      entities = value;
   }
}
