// Stand-in for the game engine's EntityView.
package mapped;

public class EntityView {
}
