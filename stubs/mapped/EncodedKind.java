// Stand-in for the game engine's EncodedKind.
package mapped;

public class EncodedKind {
}
