// Stand-in for the game engine's SmokeParticle4.
package mapped;

public class SmokeParticle4 {
}
