// Stand-in for the game engine's TextField.
package mapped;

public class TextField {
}
