// Stand-in for the game engine's CellCursor.
package mapped;

public class CellCursor {
}
