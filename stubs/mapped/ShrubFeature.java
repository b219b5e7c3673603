// Stand-in for the game engine's ShrubFeature.
package mapped;

public class ShrubFeature {
}
