// Stand-in for the game engine's creature attribute (undead, arthropod...): UNDEFINED for ordinary mobs.
package mapped;

public class MobType {
   public static final MobType UNDEFINED = new MobType();
   public static final MobType UNDEAD = new MobType();
   public static final MobType ARTHROPOD = new MobType();
}
