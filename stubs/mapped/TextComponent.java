// Stand-in for the game engine's TextComponent.
package mapped;

public class TextComponent {
}
