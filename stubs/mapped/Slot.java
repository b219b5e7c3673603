// Stand-in for the game engine's Slot.
package mapped;

public class Slot {
}
