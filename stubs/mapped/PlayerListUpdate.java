// Stand-in for the game engine's PlayerListUpdate.
package mapped;

public class PlayerListUpdate {
}
