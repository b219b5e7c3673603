// Stand-in for the game engine's inventory type: what an equipment-slot predicate places (item stacks are one).
package mapped;

public class IInventory {
}
