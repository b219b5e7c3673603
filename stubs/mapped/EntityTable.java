// Stand-in for the game engine's loaded-entity table: the entities of the running program's world.
package mapped;

public class EntityTable {
   public static Entity[] getEntities() {
      Minecraft mc = Minecraft.getInstance();
      return mc == null || mc.world == null ? new Entity[0] : mc.world.getLoadedEntities().toArray(new Entity[0]);
   }
}
