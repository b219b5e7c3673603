// Stand-in for the game engine's FacingProperties.
package mapped;

public class FacingProperties {
}
