// Stand-in for the game engine's ItemEntity2.
package mapped;

public class ItemEntity2 {
}
