// Stand-in for the game engine's Icon.
package mapped;

public class Icon {
}
