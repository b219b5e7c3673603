// Stand-in for the game engine's UsableItem.
package mapped;

public class UsableItem {
}
