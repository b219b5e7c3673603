// Stand-in for the game engine's TextComponent2.
package mapped;

public class TextComponent2 {
}
