// Stand-in for the game engine's ParticleSource.
package mapped;

public class ParticleSource {
}
