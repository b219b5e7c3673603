// Stand-in for the game engine's source of a container sync handler; only stored.
package mapped;

public class HandlerSource {
}
