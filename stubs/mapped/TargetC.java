// Stand-in for the game engine's creature kind a biome spawn list names (only its class is used).
package mapped;

public class TargetC {
}
