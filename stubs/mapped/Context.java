// Stand-in for the game engine's Context.
package mapped;

public class Context {
}
