// Stand-in for the game engine's Token.
package mapped;

public class Token {
}
