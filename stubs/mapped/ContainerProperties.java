// Stand-in for the game engine's ContainerProperties.
package mapped;

public class ContainerProperties {
}
