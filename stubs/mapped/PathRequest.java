// Stand-in for the game engine's player inventory handed to a container factory (the other name).
package mapped;

public class PathRequest extends PathContext {
}
