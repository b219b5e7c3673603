// Stand-in for the game engine's HandlerSource.
package mapped;

public class HandlerSource {
}
