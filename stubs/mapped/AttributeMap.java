// Stand-in for the game engine's AttributeMap.
package mapped;

public class AttributeMap {
}
