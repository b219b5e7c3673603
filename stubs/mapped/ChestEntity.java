// Stand-in for the game engine's dropper block entity: a dispenser-like container.
package mapped;

public class ChestEntity extends ContainerEntity {
}
