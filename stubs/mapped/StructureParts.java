// Stand-in for the game engine's StructureParts.
package mapped;

public class StructureParts {
}
