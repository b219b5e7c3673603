// Stand-in for the game engine's MessageSource.
package mapped;

public class MessageSource {
}
