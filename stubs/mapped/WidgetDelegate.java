// Stand-in for the game engine's WidgetDelegate.
package mapped;

public class WidgetDelegate {
}
