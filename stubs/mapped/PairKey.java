// Stand-in for the game engine's key of a state pair list (a property), held and compared only.
package mapped;

public class PairKey {
}
