// Stand-in for the game engine's Resource.
package mapped;

public class Resource {
}
