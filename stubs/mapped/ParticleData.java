// Stand-in for the game engine's ParticleData.
package mapped;

public class ParticleData {
}
