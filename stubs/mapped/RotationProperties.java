// Stand-in for the game engine's RotationProperties.
package mapped;

public class RotationProperties {
}
