// Stand-in for the game engine's VariantProperties.
package mapped;

public class VariantProperties {
}
