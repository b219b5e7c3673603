// Stand-in for the game engine's PairKey.
package mapped;

public class PairKey {
}
