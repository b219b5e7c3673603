// Stand-in for the game engine's client player type that a block placement is made for; only passed along.
package mapped;

public class ClientPlayer {
}
