// Stand-in for the game engine's TallTreeFeature.
package mapped;

public class TallTreeFeature {
}
