// Stand-in for the game engine's ChunkView.
package mapped;

public class ChunkView {
}
