// Stand-in for the game engine's Properties2.
package mapped;

public class Properties2 {
}
