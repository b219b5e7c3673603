// Stand-in for the game engine's EntityTable.
package mapped;

public class EntityTable {
}
