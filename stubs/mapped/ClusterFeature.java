// Stand-in for the game engine's ClusterFeature.
package mapped;

public class ClusterFeature {
}
