// Stand-in for the game engine's object entity (thrown item, arrow, ...): an entity with one int of spawn data.
package mapped;

public class ObjectEntity extends Entity {
   public int data;

   public ObjectEntity(World world) {
      super(world);
   }

   public int getData(Object... args) {
      return this.data;
   }
}
