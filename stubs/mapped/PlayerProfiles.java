// Stand-in for the game engine's PlayerProfiles.
package mapped;

public class PlayerProfiles {
}
