// Stand-in for the game engine's NamePart.
package mapped;

public class NamePart {
}
