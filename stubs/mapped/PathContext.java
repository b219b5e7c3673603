// Stand-in for the game engine's player inventory handed to a container factory.
package mapped;

public class PathContext {
}
