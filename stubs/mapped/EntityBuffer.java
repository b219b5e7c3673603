// Stand-in for an obfuscation leftover: a static entity array read and not used.
package mapped;

public class EntityBuffer {
   private static final Entity[] ENTITIES = new Entity[0];

   public static Entity[] getEntities() {
      return ENTITIES;
   }
}
