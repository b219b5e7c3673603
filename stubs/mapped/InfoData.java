// Stand-in for the game engine's InfoData.
package mapped;

public class InfoData {
}
