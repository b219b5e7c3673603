// Stand-in for the game engine's read view of a block entity, what Environment.getEntity returns.
package mapped;

public class EntityView {
}
