// Stand-in for the game engine's ServerWorld.
package mapped;

public class ServerWorld {
}
