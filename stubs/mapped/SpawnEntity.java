// Stand-in for the game engine's SpawnEntity.
package mapped;

public class SpawnEntity {
}
