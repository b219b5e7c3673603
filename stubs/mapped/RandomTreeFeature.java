// Stand-in for the game engine's RandomTreeFeature.
package mapped;

public class RandomTreeFeature {
}
