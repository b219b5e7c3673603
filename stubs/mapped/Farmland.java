// Stand-in for the game engine's Farmland.
package mapped;

public class Farmland {
}
