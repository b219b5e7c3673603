// Stand-in for the game engine's BroadcastConfig.
package mapped;

public class BroadcastConfig {
}
