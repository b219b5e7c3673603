// Stand-in for the game engine's stream broadcast settings (bitrate, resolution and the like); nothing reads them here.
package mapped;

public class BroadcastConfig {
}
