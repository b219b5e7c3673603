// Stand-in for the game engine's TranslationComponent.
package mapped;

public class TranslationComponent {
}
