// Stand-in for the game engine's Biome.
package mapped;

public class Biome {
}
