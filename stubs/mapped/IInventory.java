// Stand-in for the game engine's IInventory.
package mapped;

public class IInventory {
}
