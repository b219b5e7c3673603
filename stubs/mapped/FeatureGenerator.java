// Stand-in for the game engine's FeatureGenerator.
package mapped;

public class FeatureGenerator {
}
