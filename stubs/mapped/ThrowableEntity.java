// Stand-in for the game engine's ThrowableEntity.
package mapped;

public class ThrowableEntity {
}
