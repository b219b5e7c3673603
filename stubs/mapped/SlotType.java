// Stand-in for the game engine's SlotType.
package mapped;

public class SlotType {
}
