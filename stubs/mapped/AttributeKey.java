// Stand-in for the game engine's AttributeKey.
package mapped;

public class AttributeKey {
}
