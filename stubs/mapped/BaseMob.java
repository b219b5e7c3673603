// Stand-in for the game engine's BaseMob.
package mapped;

public class BaseMob {
}
