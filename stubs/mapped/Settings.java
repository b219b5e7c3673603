// Stand-in for the game engine's Settings.
package mapped;

public class Settings {
}
