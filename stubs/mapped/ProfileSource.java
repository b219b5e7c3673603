// Stand-in for the game engine's ProfileSource.
package mapped;

public class ProfileSource {
}
