// Stand-in for the game engine's LightType.
package mapped;

public class LightType {
}
