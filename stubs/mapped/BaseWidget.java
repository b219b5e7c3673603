// Stand-in for the game engine's BaseWidget.
package mapped;

public class BaseWidget {
}
