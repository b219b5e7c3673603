// Stand-in for the game engine's sign-like block entity (a screen opens on it).
package mapped;

public class EntityManager extends BaseEntity {
   private final Goal2 goal = new Goal2();

   public static Goal2 getGoal(EntityManager manager) {
      return manager.goal;
   }

   /** canPlayerOpen(player): runs the sign's click commands for the player (a stand-in sign has none) and reports success. */
   public boolean canPlayerOpen(Object[] args) {
      return args[0] != null;
   }
}
