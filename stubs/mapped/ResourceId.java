// Stand-in for the game engine's ResourceId.
package mapped;

public class ResourceId {
}
