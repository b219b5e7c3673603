// Stand-in for the game engine's SupportBlockProperties.
package mapped;

public class SupportBlockProperties {
}
