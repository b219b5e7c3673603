// Stand-in for the game engine's Blocks2.
package mapped;

public class Blocks2 {
   // Item groups' icon blocks (item area).
   public static BlockState BLOCK_12546, BLOCK_12564, ICON_12573, RESOURCE_12704;
}
