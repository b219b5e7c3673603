// Stand-in for the game engine's EntityListHolder.
package mapped;

public class EntityListHolder {
}
