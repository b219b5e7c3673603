// Stand-in for the game engine's PathRequest.
package mapped;

public class PathRequest {
}
