// Stand-in for the game engine's SliceSource.
package mapped;

public class SliceSource {
}
