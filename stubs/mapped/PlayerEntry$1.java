// Stand-in for the game engine's PlayerEntry$1.
package mapped;

public class PlayerEntry$1 {
}
