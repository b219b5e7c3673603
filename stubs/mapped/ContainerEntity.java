// Stand-in for the game engine's ContainerEntity.
package mapped;

public class ContainerEntity {
}
