// Stand-in for the game engine's world as a trader's screen sees it.
package mapped;

public class WorldView extends World {
}
