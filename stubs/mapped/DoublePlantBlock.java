// Stand-in for the game engine's DoublePlantBlock.
package mapped;

public class DoublePlantBlock {
}
