// Stand-in for the game engine's BaseEffect.
package mapped;

public class BaseEffect {
}
