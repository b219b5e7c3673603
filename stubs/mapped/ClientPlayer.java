// Stand-in for the game engine's ClientPlayer.
package mapped;

public class ClientPlayer {
}
