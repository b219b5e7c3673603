// Stand-in for the game engine's TextElement.
package mapped;

public class TextElement {
}
