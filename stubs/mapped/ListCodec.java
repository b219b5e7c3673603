// Stand-in for the game engine's ListCodec.
package mapped;

public class ListCodec {
}
