// Stand-in for the game engine's Registry.
package mapped;

public class Registry {
}
