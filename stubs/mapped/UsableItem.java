// Stand-in for the game engine's items that are used by holding the use key (food, bows, shields).
package mapped;

public class UsableItem extends ActionBase {
}
