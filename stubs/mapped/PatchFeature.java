// Stand-in for the game engine's PatchFeature.
package mapped;

public class PatchFeature {
}
