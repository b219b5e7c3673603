// Stand-in for the game engine's ColorPanel.
package mapped;

public class ColorPanel {
}
