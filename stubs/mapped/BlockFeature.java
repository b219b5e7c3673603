// Stand-in for the game engine's BlockFeature.
package mapped;

public class BlockFeature {
}
