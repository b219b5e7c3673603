// Stand-in for the game engine's door block entity: how many players are inside.
package mapped;

public class DoorTileEntity extends BaseEntity {
   public int playersInside;
}
