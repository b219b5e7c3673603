// Stand-in for the game engine's EmptyEntry.
package mapped;

public class EmptyEntry {
}
