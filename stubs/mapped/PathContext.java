// Stand-in for the game engine's PathContext.
package mapped;

public class PathContext {
}
