// Stand-in for the game engine's WorldView.
package mapped;

public class WorldView {
}
