// Stand-in for the game engine's SkinManager.
package mapped;

public class SkinManager {
}
