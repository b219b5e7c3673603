// Stand-in for the game engine's ChestEntity.
package mapped;

public class ChestEntity {
}
