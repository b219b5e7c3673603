// Stand-in for the game engine's SignEntity.
package mapped;

public class SignEntity {
}
