// Stand-in for the game engine's default player looks: a name for a profile id with no name, and the default skin (two kinds, by id parity).
package mapped;

import java.util.UUID;

public class PlayerProfiles {
   public static final Attribute STEVE = new Attribute("textures/entity/steve.png");
   public static final Attribute ALEX = new Attribute("textures/entity/alex.png");

   /** args[0]: the profile id; a stand-in name made from it. */
   public static String getOfflineName(Object[] args) {
      UUID id = (UUID)args[0];
      return "Player" + (id == null ? 0 : Math.abs(id.hashCode() % 1000));
   }

   /** args[0]: the profile id. */
   public static Attribute getDefaultSkin(Object[] args) {
      UUID id = (UUID)args[0];
      return id != null && (id.hashCode() & 1) == 1 ? ALEX : STEVE;
   }
}
