// Stand-in for the game engine's BlockProperties.
package mapped;

public class BlockProperties {
}
