// Stand-in for the game engine's ContainerBase.
package mapped;

public class ContainerBase {
}
